/*
 * Drives the app's loan screens as a user would. Each test seeds a backend user through the
 * harness's HTTP helpers, logs in through the UI, moves between screens with click and
 * waitForDestination, and asserts on screen texts. Where needed, it also checks the backend's own
 * records fetched with call. Most tests start from userWithLoan, whose fixed loan (KSh 5000 at KSh
 * 500 interest over two months) sets every amount checked below. The private helpers openLoan,
 * openFirst and rowTexts read views of the current activity, so they must run after logIn.
 */
package com.belvonor.lokash

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

/** Loan applications, loans, the repayment schedule, payments and paying by M-Pesa. */
class LoansTest : LokashHarness() {
    private val phone = "0712345678"
    /**
     * Expected schedule and due dates are counted from this day, taken in UTC rather than in the
     * device's time zone.
     */
    private val today = LocalDate.now(ZoneOffset.UTC)

    @Test
    fun anApplicationIsListedAndItsDetailsShowBothGuarantors() {
        userWithLoan()
        logIn(phone)

        click(R.id.cvLoanApplications)
        waitForDestination(R.id.fragmentLoanApplications)
        openFirst(R.id.rvLoanApplications, R.id.cvLoanApplication)
        waitForDestination(R.id.fragmentLoanApplicationDetails)
        // The details load after the destination is reached, so the assertions wait until the
        // second guarantor card is shown.
        waitFor("the guarantors") { shown(R.id.cvGuarantor2) }

        assertEquals("Salary Advance", text(R.id.tvName))
        assertEquals("KSh 5000.00", text(R.id.tvAmount))
        assertEquals("School fees", text(R.id.tvPurpose))
        assertEquals("approved", text(R.id.tvApprovalStatus))
        assertEquals(listOf("Otieno Kamau", "254722000111", "pending"),
            listOf(text(R.id.tvGuarantor1Name), text(R.id.tvGuarantor1Phone), text(R.id.tvGuarantor1Status)))
        assertEquals(listOf("Wambui Njeri", "254733000222", "pending"),
            listOf(text(R.id.tvGuarantor2Name), text(R.id.tvGuarantor2Phone), text(R.id.tvGuarantor2Status)))
    }

    @Test
    fun anApprovedApplicationsLoanIsListedWithItsDetailsAndSchedule() {
        userWithLoan()
        logIn(phone)

        openLoan()
        // The schedule block appears only once the loan has loaded, and the details screen lists
        // just the first repayment.
        waitFor("the first repayment") { shown(R.id.llPaymentSchedules) }

        assertEquals("Salary Advance", text(R.id.tvName))
        assertEquals("KSh 5000.00", text(R.id.tvAmount))
        assertEquals("KSh 500.00", text(R.id.tvInterest))
        assertEquals(today.plusMonths(2).toString(), text(R.id.tvDueDate))
        // Each repayment is principal plus interest split over the term: (5000 + 500) / 2 = 2750.
        // The first is due a month from today and the last on the loan's due date.
        assertEquals(listOf(today.plusMonths(1).toString(), "KSh 2750.00"), rowTexts(R.id.rvRepaymentSchedule))

        click(R.id.tvViewAllPaymentSchedules)
        waitForDestination(R.id.fragmentLoanRepaymentSchedules)
        // Counting the list's children waits for both rows to be laid out before their texts are
        // read.
        waitFor("both repayments") { view<RecyclerView>(R.id.rvRepaymentSchedule).childCount == 2 }
        assertEquals(listOf(today.plusMonths(1).toString(), "KSh 2750.00", today.plusMonths(2).toString(), "KSh 2750.00"),
            rowTexts(R.id.rvRepaymentSchedule))
    }

    @Test
    fun aPaymentLowersTheOutstandingAmountAndIsListed() {
        val token = userWithLoan()
        logIn(phone)
        openLoan()

        click(R.id.btPayLoan)
        waitForDestination(R.id.fragmentPayLoan)
        // The pay form comes prefilled with the logged-in user's phone in local form.
        assertEquals(phone, text(R.id.etPhoneNumber))
        type(R.id.etAmount, "1000")
        click(R.id.btPayLoan)
        waitFor("the payment's confirmation") { dialogMessage() != null }
        // The message itself is the failure text, so a mismatch shows what the dialog actually
        // said.
        assertTrue(dialogMessage()!!, dialogMessage()!!.startsWith("Payment of KSh 1000.00 received"))
        clickInDialog(R.id.cv_done)

        waitForDestination(R.id.fragmentLoanDetails)
        // Outstanding is principal plus interest less payments: 5500 - 1000 = 4500.
        waitFor("the new outstanding amount") { text(R.id.tvOutstandingAmount) == "KSh 4500.00" }
        click(R.id.tvLoanPayments)
        waitForDestination(R.id.fragmentLoanPayments)
        waitFor("the payment") { view<RecyclerView>(R.id.rvPayments).childCount == 1 }

        // The backend's record of the one payment; single fails if there is none or more than one.
        val recorded = (call("GET", "v1/loans/1/payments", token = token)["data"] as List<*>).single() as Map<*, *>
        assertEquals("4500.00", recorded["outstanding_amount"])
        // The payment's row must show the amount, the reference the backend assigned and the
        // method.
        assertTrue(visibleTexts().containsAll(listOf("KSh 1000.00", recorded["payment_reference"], "M-Pesa")))
    }

    @Test
    fun thePayFormRefusesMissingInputAndPaysTheFullAmountRoundedUp() {
        val token = userWithLoan()
        // A payment made through the backend before login leaves a fractional balance: 5500 -
        // 1000.50 = 4499.50.
        payByMpesa(token, 1, "1000.50", "254712345678")
        logIn(phone)
        openLoan()
        waitFor("the outstanding amount") { text(R.id.tvOutstandingAmount) == "KSh 4499.50" }
        click(R.id.btPayLoan)
        waitForDestination(R.id.fragmentPayLoan)

        // The refusals are checked in turn: an empty phone, then a too-short one, then a valid
        // phone with no amount.
        type(R.id.etPhoneNumber, "")
        click(R.id.btPayLoan)
        assertEquals("Enter phone number", text(R.id.tvPhoneError))
        type(R.id.etPhoneNumber, "07123")
        click(R.id.btPayLoan)
        assertEquals("Enter a valid phone number", text(R.id.tvPhoneError))
        type(R.id.etPhoneNumber, phone)
        click(R.id.btPayLoan)
        assertEquals("Enter amount", text(R.id.tvAmountError))
        // Only the payment made in setup exists, so none of the refused taps reached the backend.
        assertEquals(1, (call("GET", "v1/loans/1/payments", token = token)["data"] as List<*>).size)

        click(R.id.rbYes)
        // Choosing to pay in full fills in the outstanding 4499.50 rounded up to whole shillings,
        // 4500, and locks the field.
        assertEquals("4500", text(R.id.etAmount))
        assertFalse(view<EditText>(R.id.etAmount).isEnabled)
        click(R.id.btPayLoan)
        waitFor("the payment's confirmation") { dialogMessage() != null }
        clickInDialog(R.id.cv_done)

        // A paid loan has no repayment left to show.
        waitForDestination(R.id.fragmentLoanDetails)
        waitFor("the loan paid off") { text(R.id.tvOutstandingAmount) == "KSh 0.00" }
        assertFalse(shown(R.id.llPaymentSchedules))
        // The backend's record must also show the loan closed once nothing is outstanding.
        assertEquals("closed", (call("GET", "v1/loans/1", token = token)["data"] as Map<*, *>)["status"])
    }

    @Test
    fun aUserWithoutApplicationsOrLoansSeesTheEmptyPanels() {
        registerUser(phone)
        logIn(phone)

        click(R.id.cvLoanApplications)
        waitForDestination(R.id.fragmentLoanApplications)
        waitFor("the empty panel") { shown(R.id.llNoLoanApplications) }
        // The applications and loans panels use the same title and description ids, so these same
        // ids are read again on the loans screen.
        assertEquals("No loan applications", text(R.id.tvErrorTitle))
        assertEquals("Your loan applications will appear here", text(R.id.tvErrorDescription))

        // Going back from the applications list returns to Home, where the loans card is.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        click(R.id.cvLoans)
        waitForDestination(R.id.fragmentLoans)
        waitFor("the empty panel") { shown(R.id.llNoLoans) }
        assertEquals("No loans", text(R.id.tvErrorTitle))
        assertEquals("Your loans will appear here", text(R.id.tvErrorDescription))
    }

    /** From Home, the first loan's details, once loaded. */
    private fun openLoan() {
        click(R.id.cvLoans)
        waitForDestination(R.id.fragmentLoans)
        openFirst(R.id.rvLoans, R.id.cvLoan)
        waitForDestination(R.id.fragmentLoanDetails)
        waitFor("the loan") { shown(R.id.btPayLoan) }
    }

    private fun openFirst(list: Int, card: Int) {
        // A row's view exists only once the list has bound position 0, so this waits for that
        // holder rather than for data.
        waitFor("the first row") { view<RecyclerView>(list).findViewHolderForAdapterPosition(0) != null }
        val row = view<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView
        // The tap goes to the card view inside the row; the looper then runs so the resulting
        // navigation takes effect.
        row.findViewById<View>(card).performClick()
        idle()
    }

    /**
     * Collects only the shown texts under the list, in layout order; if a dialog is showing,
     * visibleTexts appends its texts as well.
     */
    private fun rowTexts(list: Int): List<String> = visibleTexts(view<RecyclerView>(list))

    /**
     * A user (phone 0712345678) with a complete profile, so a credit limit of KSh 10000, who applied for
     * Salary Advance KSh 5000 over 2 months, which the back office approved into loan 1. Returns their token.
     */
    private fun userWithLoan(): String {
        val token = userWithCompleteProfile(phone)
        applyForLoan(token)
        return token
    }
}
