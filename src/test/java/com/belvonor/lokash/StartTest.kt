/*
 * Checks where a launcher start lands. With nothing stored it opens login with the toolbar and
 * bottom navigation hidden; after a login it opens home with both visible, even once the activity
 * is destroyed and relaunched.
 */
package com.belvonor.lokash

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

/** The start through the manifest's launcher intent, without and with a stored session. */
class StartTest : LokashHarness() {

    @Test
    fun noSessionGivesLoginWithoutBarsAndAStoredOneGivesHomeWithBars() {
        launch()
        waitForDestination(R.id.loginFragment)
        assertEquals(View.GONE, view<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, view<View>(R.id.bottom_nav_view).visibility)

        registerUser("0712345678")
        submitLogIn("0712345678")
        waitForDestination(R.id.homeFragment)

        // Destroying the activity keeps the stored session, so the next launch skips login.
        controller.pause().stop().destroy()
        launch()
        waitForDestination(R.id.homeFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.bottom_nav_view).visibility)
    }
}
