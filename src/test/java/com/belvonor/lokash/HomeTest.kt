/*
 * Checks the Home dashboard and the products screen for a user set up on the test backend. It
 * covers the greeting, name and loan figures, which panel shows for an incomplete or a complete
 * profile, and the products carousel and list with where a tap on them leads. It also covers the
 * notification permission request and its refusal, and the error panel shown when the backend is
 * stopped. Each test registers its own user and logs in before touching the screens.
 */
package com.belvonor.lokash

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Home dashboard and the loan products. */
class HomeTest : LokashHarness() {

    private val phone = "0712345678"

    /** The carousel's pages built so far, by the product name each shows. */
    private fun carouselPages(): Map<String, View> {
        // The carousel's first child is taken as its ViewPager. Only pages the pager has created
        // are its children, so a product is in the map only once its page is built.
        val pager = view<ViewGroup>(R.id.cvLoanProducts).getChildAt(0) as ViewPager
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun newUserSeesTheirFiguresWhatTheProfileLacksAndTheProductsCarousel() {
        registerUser(phone)
        logIn(phone)

        // The greeting depends on the time of day, so any of the three is accepted.
        assertTrue(text(R.id.tvGoodMorning) in listOf("Good morning", "Good afternoon", "Good evening"))
        assertEquals("Amina", text(R.id.tvName))
        // A new user has no limit and no loans yet, so every figure is zero.
        assertEquals("0", text(R.id.tvCreditLimit))
        assertEquals("0", text(R.id.tvTotalLoanApplications))
        assertEquals("0", text(R.id.tvTotalOpenLoans))
        assertEquals("KSh 0", text(R.id.tvTotalOutstandingLoanBalance))
        waitFor("the complete-profile panel") { shown(R.id.llCompleteProfile) }
        // Each missing profile part has its own line in the panel. The quick actions and the
        // under-review panel stay hidden while the panel shows.
        assertTrue(shown(R.id.tvNationalId) && shown(R.id.tvMpesaStatements) && shown(R.id.tvNextOfKin))
        assertFalse(shown(R.id.llQuickActions) || shown(R.id.llReviewOngoing))

        // The second page: a tap opens the product of the page tapped.
        waitFor("the carousel") { carouselPages().containsKey("Biashara Loan") }
        val page = carouselPages().getValue("Biashara Loan")
        assertEquals(listOf("Biashara Loan", "Amount: Ksh.5000 - Ksh.200000", "Tenure: 3 - 12 Months", "Interest: 3.50%"),
            listOf(R.id.tvName, R.id.tvAmount, R.id.tvTenure, R.id.tvInterest).map { page.findViewById<TextView>(it).text.toString() })
        // The tap goes to the page itself, and the form that opens must be for that page's
        // product, not the first one.
        page.performClick()
        idle()
        waitForDestination(R.id.loanApplicationFragment)
        assertEquals("Biashara Loan", text(R.id.tvLoanProductName))

        // Back from the form returns to Home, where the panel's button opens the ID upload step.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        waitFor("the complete-profile panel") { shown(R.id.btCompleteProfile) }
        click(R.id.btCompleteProfile)
        waitForDestination(R.id.fragmentUploadID)
    }

    @Test
    fun completeProfileWithALimitShowsQuickActionsAndRefreshReloadsTheFigures() {
        val token = userWithCompleteProfile(phone)
        logIn(phone)

        waitFor("the quick actions") { shown(R.id.llQuickActions) }
        assertFalse(shown(R.id.llCompleteProfile) || shown(R.id.llReviewOngoing))
        // The complete profile brings a 10000 limit and replaces the panel with the quick actions.
        assertEquals("10000", text(R.id.tvCreditLimit))

        // An application made elsewhere (Salary Advance, KSh 5000 over 2 months) shows after a refresh.
        applyForLoan(token)
        // The figures are read again after the refresh tap. 5000 at 5% a month over 2 months is
        // 5000 + 500 = 5500 outstanding.
        click(R.id.ivRefreshDashboard)
        waitFor("the new figures") { text(R.id.tvTotalLoanApplications) == "1" }
        assertEquals("1", text(R.id.tvTotalOpenLoans))
        assertEquals("KSh 5500", text(R.id.tvTotalOutstandingLoanBalance))

        click(R.id.cvApplyLoan)
        waitForDestination(R.id.loansProductsFragment)
    }

    @Test
    fun homeAsksForTheNotificationPermissionAndPointsToTheSettingsWhenRefused() {
        registerUser(phone)
        logIn(phone)
        // Home asks for POST_NOTIFICATIONS by itself after log-in; the shadow records the request
        // so the test can answer it.
        waitFor("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // The test answers the request as denied by calling the activity's result callback
        // directly, and a dialog then points to the settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val message = dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Notification permission is required. Allow notification permission from Setting.", message)
    }

    @Test
    fun productsScreenListsTheProductsWithTheirTermsAndOpensTheOneTapped() {
        registerUser(phone)
        logIn(phone)
        click(R.id.loansProductsFragment)
        waitForDestination(R.id.loansProductsFragment)

        val list = view<RecyclerView>(R.id.rvLoanProducts)
        // The wait is for exactly three products. The list then scrolls so that the second row is
        // laid out before it is read.
        waitFor("the products") { list.adapter?.itemCount == 3 }
        list.scrollToPosition(1)
        waitFor("the second product") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Biashara Loan", "Working capital for your business, repaid monthly.", "KSh 5000", "KSh 200000",
            "3 Months", "12 Months", "3.50%", "5.00% Monthly"),
            listOf(R.id.tvLoanProductName, R.id.tvLoanProductDescription, R.id.tvMinimumAmount, R.id.tvMaximumAmount,
                R.id.tvMinimumTenure, R.id.tvMaximumTenure, R.id.tvInterestRate, R.id.tvLateFeePenalty)
                .map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.cvLoanProduct).performClick()
        idle()
        waitForDestination(R.id.loanApplicationFragment)
        assertEquals("Biashara Loan", text(R.id.tvLoanProductName))
        assertEquals("KSh 5000", text(R.id.tvMinimumAmount))
    }

    @Test
    fun productsScreenShowsTheErrorPanelWhenTheProductsCannotBeLoaded() {
        registerUser(phone)
        logIn(phone)
        // With the backend stopped before the products open, their load fails, so the error panel
        // shows its title and the list stays hidden.
        backend.stop()
        click(R.id.loansProductsFragment)
        waitForDestination(R.id.loansProductsFragment)

        waitFor("the error panel") { shown(R.id.llNoLoanProducts) }
        assertEquals("Request failed", text(R.id.tvErrorTitle))
        assertFalse(shown(R.id.rvLoanProducts))
    }
}
