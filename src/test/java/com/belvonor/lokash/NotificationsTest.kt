/*
 * Checks the notifications list, the notification detail screen and the screens that tapped pushes
 * open, against the backend's records. approvedLoanWithAPayment seeds a user whose profile, loan
 * approval and payment each lead to a notification. notifications() reads those back with a token
 * from a fresh login. A tapped push is an intent carrying clickAction and resourceId extras. It is
 * delivered either at launch, as a cold start, or through controller.newIntent to the running
 * activity.
 */
package com.belvonor.lokash

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belvonor.lokash.ui.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notifications list and detail, and opening the app from a tapped push. */
class NotificationsTest : LokashHarness() {

    private val phone = "0712345678"
    private val international = "254712345678"

    /**
     * A user with a complete profile and a loan the back office approved at once, part of which they paid,
     * as the backend records them; returns the application's id.
     */
    private fun approvedLoanWithAPayment(): Int {
        val token = userWithCompleteProfile(phone)
        applyForLoan(token)
        val loan = loans(token).single()
        // Gson reads JSON numbers in an untyped map as Double, hence the casts. The value returned
        // is the application's id, not the loan's.
        payByMpesa(token, (loan["id"] as Double).toInt(), "1000", international)
        return (loan["loan_application_id"] as Double).toInt()
    }

    /** The user's notifications as the backend records them. */
    private fun notifications() =
        (call("GET", "v1/notifications", token = token(international))["data"] as List<*>).map { it as Map<*, *> }

    private val toolbar get() = view<Toolbar>(R.id.toolbar)

    /**
     * Only the children the list has laid out, so the count is what is on screen, not the
     * adapter's size.
     */
    private fun rows(): List<View> = view<RecyclerView>(R.id.rvNotifications).let { list -> (0 until list.childCount).map(list::getChildAt) }

    /**
     * single fails when no row, or more than one row, has this title.
     */
    private fun rowTitled(title: String) = rows().single { it.findViewById<TextView>(R.id.tvTitle).text == title }

    /**
     * Builds the intent a tapped push would open, with the resource id put in as a string extra.
     */
    private fun pushIntent(clickAction: String, resourceId: Int) =
        Intent(ApplicationProvider.getApplicationContext<Context>(), NavigationActivity::class.java)
            .putExtra("clickAction", clickAction).putExtra("resourceId", resourceId.toString())

    @Test
    fun eventsAreListedAndOpeningOneMarksItReadAndDeletingRemovesIt() {
        approvedLoanWithAPayment()
        logIn(phone)

        openFromOverflow(R.id.fragmentNotifications)
        waitForDestination(R.id.fragmentNotifications)
        // Setup caused three events, and the list shows them in the reverse of the order they
        // happened.
        waitFor("the three notifications listed") { rows().size == 3 }
        assertEquals(listOf("Payment received", "Loan approved", "Credit limit granted"),
            rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // On the list the delete item is hidden; on a single notification it shows, as checked
        // below.
        assertFalse(toolbar.menu.findItem(R.id.deleteNotification).isVisible)
        val approved = notifications().single { it["title"] == "Loan approved" }
        assertEquals("an unread title is bold", Typeface.BOLD, rowTitled("Loan approved").findViewById<TextView>(R.id.tvTitle).typeface.style)

        assertTrue(rowTitled("Loan approved").findViewById<View>(R.id.cvNotification).performClick())
        waitForDestination(R.id.fragmentNotification)
        assertEquals("Loan approved", text(R.id.tvTitle))
        assertEquals(approved["message"], text(R.id.tvMessage))
        // Marking as read reaches the backend after the screen opens, so the backend is polled
        // until this notification's read_at is set.
        waitFor("the backend to record it read") { notifications().single { it["id"] == approved["id"] }["read_at"] != null }

        assertTrue(toolbar.menu.findItem(R.id.deleteNotification).isVisible)
        openFromOverflow(R.id.deleteNotification)
        assertEquals("This notification will be deleted permanently. Press okay to proceed.", dialogMessage())
        clickInDialog(R.id.btOkay)
        // If the confirmation does not come in time, awaitDialog reports the message that is
        // showing instead.
        awaitDialog("The notifications have been deleted.")
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.fragmentNotifications)
        waitFor("the list without it") { rows().size == 2 }
        // The backend's own list confirms the deletion, not just the screen.
        assertEquals(listOf("Payment received", "Credit limit granted"), notifications().map { it["title"] })
        assertTrue(rows().none { it.findViewById<TextView>(R.id.tvTitle).text == "Loan approved" })
    }

    @Test
    fun aUserWithoutNotificationsSeesTheEmptyPanel() {
        registerUser(phone)
        logIn(phone)
        openFromOverflow(R.id.fragmentNotifications)
        waitFor("the empty panel") { shown(R.id.llNoNotifications) }
        assertEquals(activity.getString(R.string.you_have_no_notifications), text(R.id.tvErrorTitle))
        assertEquals(activity.getString(R.string.your_notifications_will_appear_here), text(R.id.tvErrorDescription))
        assertFalse(shown(R.id.rvNotifications))
    }

    @Test
    fun aPushTappedOnAColdStartOpensTheLoanItNames() {
        approvedLoanWithAPayment()
        // The approval notification's resource_id names the loan that a tap should open.
        val loanId = (notifications().single { it["intent"] == "onLoanApproved" }["resource_id"] as Double).toInt()
        logIn(phone)
        // Destroying the activity makes the next launch a cold start that receives the push intent
        // when it is created.
        controller.pause().stop().destroy()

        launch(pushIntent("onLoanApproved", loanId))
        waitForDestination(R.id.fragmentLoanDetails)
        waitFor("the loan's details") { text(R.id.tvName) == "Salary Advance" }
        assertEquals("KSh 5000.00", text(R.id.tvAmount))
    }

    @Test
    fun aPushTappedWhileTheAppRunsOpensTheApplicationOnlyOnceLoggedIn() {
        val applicationId = approvedLoanWithAPayment()
        launch()
        waitForDestination(R.id.loginFragment)
        // A push arriving while logged out must leave the app on the login screen.
        controller.newIntent(pushIntent("onGuarantorApproved", applicationId))
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        submitLogIn(phone)
        waitForDestination(R.id.homeFragment)
        // The same push, delivered again once on Home, navigates to the application it names.
        controller.newIntent(pushIntent("onGuarantorApproved", applicationId))
        waitForDestination(R.id.fragmentLoanApplicationDetails)
        // The destination is reached before the details arrive, so this waits for the loaded
        // purpose.
        waitFor("the application's details") { text(R.id.tvPurpose) == "School fees" }
        assertEquals("approved", text(R.id.tvApprovalStatus))
    }
}
