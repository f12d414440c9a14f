/*
 * Checks the session from start to end: what login stores in the app's database, that logout
 * clears it and makes the backend refuse the old token, and how an expired token is renewed while
 * a revoked one ends the session. It also checks that a push token arriving before login is sent
 * after it. The stored token and user rows are read straight from the database instance the app
 * uses.
 */
package com.belvonor.lokash

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belvonor.lokash.data.source.local.AppDatabase
import com.belvonor.lokash.fcm.LokashFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem

/** Log in, log out, the session's refresh and expiry, and the push token. */
class SessionTest : LokashHarness() {

    /**
     * Looked up on each use rather than held, so every read goes through getDatabaseInstance.
     */
    private val db get() = AppDatabase.getDatabaseInstance(ApplicationProvider.getApplicationContext<Context>())

    /**
     * Null when no token row exists.
     */
    private fun storedToken(): String? = db.bearerTokenDao().getBearerTokens().firstOrNull()?.bearerToken

    /**
     * The row count of user_info; use closes the cursor.
     */
    private fun storedUsers(): Int = db.query("SELECT * FROM user_info", null).use { it.count }

    /**
     * Status codes arrive as Doubles from the decoded JSON, hence the cast and the conversion.
     */
    private fun status(path: String, token: String?) = (call("GET", path, token = token)["status_code"] as Double).toInt()

    @Test
    fun logInOpensHomeWithTheUsersNameAndLogOutEndsTheSession() {
        registerUser("0712345678", firstName = "Amina")
        logIn("0712345678")
        assertEquals("Amina", text(R.id.tvName))
        val token = storedToken()!!
        // Status 0 is the backend accepting the token, against 401 once the session has been
        // logged out.
        assertEquals(0, status("v1/customer-dashboard", token))
        assertEquals(1, storedUsers())

        // Selects the logout item directly, without opening the menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.logout))
        waitForDestination(R.id.loginFragment)
        waitFor("the session cleared") { storedToken() == null && storedUsers() == 0 }
        assertEquals(401, status("v1/customer-dashboard", token))
    }

    @Test
    fun aWrongPinShowsTheBackendsMessageAndStaysOnLogin() {
        registerUser("0712345678", pin = "1234")
        launch()
        waitForDestination(R.id.loginFragment)
        submitLogIn("0712345678", "9999")
        awaitDialog("The phone number or PIN is incorrect.")
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertEquals(null, storedToken())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARevokedOneLogsOut() {
        registerUser("0712345678")
        logIn("0712345678")
        val first = storedToken()!!

        backend.expireTokens()
        click(R.id.ivRefreshDashboard)
        waitFor("a renewed token") { storedToken().let { it != null && it != first } }
        // Waits for the reloads after the refresh to finish before looking for a failure message.
        waitFor("the reloads done") { listOf(R.id.pbLoading, R.id.lavLoanProducts).none { view<View>(it).visibility == View.VISIBLE } }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        assertFalse(activity.getString(R.string.request_failed) in visibleTexts())
        assertEquals(0, status("v1/customer-dashboard", storedToken()))

        // A revoked token cannot be renewed, so the refresh ends at login with the token cleared.
        backend.revokeTokens()
        click(R.id.ivRefreshDashboard)
        waitForDestination(R.id.loginFragment)
        waitFor("the session cleared") { storedToken() == null }
    }

    @Test
    fun aPushTokenReceivedBeforeLoginReachesTheBackend() {
        val phone = registerUser("0712345678")
        // The push token arrives while no one is logged in, and the test expects it to reach the
        // backend after login.
        Robolectric.setupService(LokashFirebaseMessagingService::class.java).onNewToken("push-token-1")
        logIn("0712345678")
        waitFor("the push token sent") { backend.fcmToken(phone) == "push-token-1" }
    }
}
