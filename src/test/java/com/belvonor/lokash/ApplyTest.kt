/*
 * Drives a loan application through the offer, purpose and guarantor screens, then reads what the
 * backend recorded through its own HTTP call to check the submitted fields. The tests cover four
 * cases. One follows the whole path with two guarantors. One checks that each step refuses bad
 * input and nothing is recorded. One submits offline and retries. One checks that collateral needs
 * both a type and a picked image. The private helpers fill one screen each, so tests call them in
 * the order the screens appear.
 */
package com.belvonor.lokash

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Applying for a loan from a product (offer, purpose, guarantors and collateral). */
class ApplyTest : LokashHarness() {

    private val phone = "0712345678"

    @Test
    fun applicationMadeFromAProductIsListedWithItsTwoGuarantors() {
        val token = userWithCompleteProfile(phone)
        logIn(phone)
        openProduct(0, "Salary Advance")

        // Salary Advance: 3% service charge, 1% insurance, 5% interest a month, 10% late fee a month.
        offer("10000", "2 months")
        // With these rates, 10000 over 2 months gives a 300 service charge (3%) and 100 insurance
        // (1%), so 10000 - 300 - 100 = 9600 is paid out. Interest of 5% a month is 10000 x 0.05 x
        // 2 = 1000, so 11000 is repaid.
        assertEquals(listOf("KSh 10000", "KSh 9600", "KSh 300", "KSh 100", "KSh 1000", "KSh 11000", "10.00% Monthly"),
            listOf(R.id.tvAmountApplied, R.id.tvDisbursingAmount, R.id.tvServiceCharge, R.id.tvInsuranceFee, R.id.tvInterest,
                R.id.tvRepayingAmount, R.id.tvLateFee).map { text(it) })
        click(R.id.btNext)
        waitForDestination(R.id.loanPurposeFragment)

        purpose("School fees")
        click(R.id.btNext)
        waitForDestination(R.id.addGuarantorFragment)

        guarantor("Otieno Kamau", "0722000111")
        guarantor("Wambui Njeri", "0733000222")
        // Each row shows its position, name and phone, with the typed number's leading 0 replaced
        // by 254: 0722000111 is listed as 254722000111.
        assertEquals(listOf("1", "Otieno Kamau", "254722000111", "2", "Wambui Njeri", "254733000222"), visibleTexts(view(R.id.rvGuarantors)))
        // On this screen rbNo answers the collateral question; without an answer Submit is
        // refused, as the collateral test shows.
        click(R.id.rbNo)
        click(R.id.btSubmit)
        waitFor("the answer") { dialogMessage() != null }
        assertTrue(dialogMessage()!!, dialogMessage()!!.startsWith("Your loan of KSh 10000.00 was approved"))
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.fragmentLoanApplications)
        // Home sits directly beneath the applications list, so going back from the list returns to
        // Home rather than to the form.
        assertEquals(R.id.homeFragment, navController.previousBackStackEntry?.destination?.id)

        val list = view<RecyclerView>(R.id.rvLoanApplications)
        waitFor("the application") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(visibleTexts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("Salary Advance"))
        val application = applications(token).single()
        // Numbers in the parsed reply come back as doubles, so the period reads 2.0 and the
        // existing-loans answer 0.0, while the amount is a string with two decimals.
        assertEquals(listOf("10000.00", 2.0, "School fees", "Employment", 0.0),
            listOf("amount", "repayment_period", "purpose", "source_of_repayment", "has_existing_loans").map { application[it] })
        assertEquals(listOf("Otieno Kamau" to "254722000111", "Wambui Njeri" to "254733000222"),
            (application["guarantors"] as List<*>).map { it as Map<*, *> }.map { it["name"] to it["phone_number"] })
        assertEquals(null, application["collateral"])
    }

    @Test
    fun eachStepRefusesItsMainCheckAndSendsNothing() {
        val token = userWithCompleteProfile(phone)
        logIn(phone)
        openProduct(0, "Salary Advance")

        type(R.id.etAmount, "500")
        choose(R.id.spRepaymentPeriod, "1 month")
        click(R.id.btOffer)
        // 500 is below the product's minimum of 1000, so the offer is refused with that minimum in
        // the message.
        assertEquals("Invalid amount. The minimum amount is Ksh. 1000", text(R.id.tvInvalidAmount))
        type(R.id.etAmount, "1000")
        // Choosing the spinner's prompt entry counts as no period chosen, and the offer panel
        // stays hidden.
        choose(R.id.spRepaymentPeriod, "Select repayment period")
        click(R.id.btOffer)
        assertEquals("Select repayment period", text(R.id.tvRPError))
        assertFalse(shown(R.id.llLoanOffer))
        offer("1000", "1 month")
        click(R.id.btNext)
        waitForDestination(R.id.loanPurposeFragment)

        // An empty purpose, with the other answers filled, shows the purpose error and keeps the
        // screen.
        purpose("")
        click(R.id.btNext)
        assertEquals("Enter purpose", text(R.id.tvPurposeError))
        type(R.id.etPurpose, "Rent")
        click(R.id.btNext)
        waitForDestination(R.id.addGuarantorFragment)

        // A nationality not in the loaded list is refused and no row is added. Retyping only the
        // nationality and pressing Add succeeds, so the rest of the form stays filled.
        guarantor("Otieno Kamau", "0722000111", nationality = "Atlantean")
        assertEquals("Select a nationality from the list", text(R.id.tvNationalityError))
        assertEquals(0, view<RecyclerView>(R.id.rvGuarantors).adapter?.itemCount ?: 0)
        type(R.id.etNationality, "Kenyan")
        click(R.id.btAdd)
        assertEquals(listOf("1", "Otieno Kamau", "254722000111"), visibleTexts(view(R.id.rvGuarantors)))
        // One guarantor is not enough to submit, and a removed one leaves none.
        assertFalse(shown(R.id.btSubmit))
        // Removing through the row's own button empties the list and brings back the empty panel.
        view<RecyclerView>(R.id.rvGuarantors).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btRemove).performClick()
        idle()
        assertTrue(shown(R.id.llNoGuarantors))
        assertEquals(0, view<RecyclerView>(R.id.rvGuarantors).adapter!!.itemCount)

        // Nothing from any refused step reached the backend.
        assertEquals(emptyList<Any>(), applications(token))
    }

    @Test
    fun aSubmissionWithoutCollateralThatFailedIsSentAgainByRetry() {
        val token = userWithCompleteProfile(phone)
        logIn(phone)
        toGuarantorsOfSalaryAdvance("2000", "Rent")
        click(R.id.rbNo)

        // With the connection off, Submit shows the no-internet dialog. Pressing Retry once it is
        // back sends the application, and single() requires exactly one to be recorded.
        online(false)
        click(R.id.btSubmit)
        awaitDialog(activity.getString(R.string.no_internet_connection))
        online(true)
        clickInDialog(R.id.btRetry)
        waitFor("the answer") { dialogMessage()?.startsWith("Your loan of KSh 2000.00 was approved") == true }
        assertEquals(null, applications(token).single()["collateral"])
    }

    /** Native graphics, so the screen can show the cropped image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun collateralIsSentOnlyWithItsTypeAndTheCroppedImage() {
        val token = userWithCompleteProfile(phone)
        logIn(phone)
        toGuarantorsOfSalaryAdvance("5000", "Stock")

        click(R.id.btSubmit)
        // Submit checks, in order, the collateral answer, its type and the image, showing one
        // error at a time and recording nothing until all three are given.
        assertEquals("Do you have collateral?", text(R.id.tvHasCError))
        click(R.id.rbYes)
        click(R.id.btSubmit)
        assertEquals("Select type of collateral", text(R.id.tvCTRError))
        choose(R.id.spCollateralType, "Vehicle Logbook")
        click(R.id.btSubmit)
        assertEquals("Pick collateral image", text(R.id.tvDocError))
        assertEquals(emptyList<Any>(), applications(token))

        click(R.id.btPickImage)
        answerCropper(pickedFile("logbook.png"))
        // Once an image comes back from the cropper, the image error is hidden.
        assertFalse(shown(R.id.tvDocError))
        click(R.id.btSubmit)
        waitFor("the answer") { dialogMessage() != null }
        assertTrue(dialogMessage()!!, dialogMessage()!!.startsWith("Your loan of KSh 5000.00 was approved"))

        val collateral = applications(token).single()["collateral"] as Map<*, *>
        assertEquals("Vehicle Logbook", collateral["type"])
        // The recorded collateral has the chosen type and exactly one media entry, whose MIME type
        // matches the picked PNG.
        val document = (collateral["media"] as List<*>).single() as Map<*, *>
        assertEquals("image/png", document["mime_type"])
    }

    // Steps through the screens.

    /** From Home's quick action, the product at [position] of the products list. */
    private fun openProduct(position: Int, name: String) {
        waitFor("the quick actions") { shown(R.id.llQuickActions) }
        click(R.id.cvApplyLoan)
        waitForDestination(R.id.loansProductsFragment)
        val list = view<RecyclerView>(R.id.rvLoanProducts)
        // A row exists only once the list has laid it out, so the wait is for the holder at that
        // position.
        waitFor("the products") { list.findViewHolderForAdapterPosition(position) != null }
        // The click goes to the row's card view rather than to the item root.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cvLoanProduct).performClick()
        idle()
        waitForDestination(R.id.loanApplicationFragment)
        waitFor("the form") { shown(R.id.btOffer) }
        // The heading confirms that the tapped position held the expected product.
        assertEquals(name, text(R.id.tvLoanProductName))
    }

    /** Salary Advance for [amount] over 1 month for [loanPurpose], up to the guarantor step with two guarantors added. */
    private fun toGuarantorsOfSalaryAdvance(amount: String, loanPurpose: String) {
        openProduct(0, "Salary Advance")
        offer(amount, "1 month")
        click(R.id.btNext)
        waitForDestination(R.id.loanPurposeFragment)
        purpose(loanPurpose)
        click(R.id.btNext)
        waitForDestination(R.id.addGuarantorFragment)
        guarantor("Otieno Kamau", "0722000111")
        guarantor("Wambui Njeri", "0733000222")
    }

    private fun offer(amount: String, period: String) {
        type(R.id.etAmount, amount)
        choose(R.id.spRepaymentPeriod, period)
        click(R.id.btOffer)
        // The offer panel appears only after the entries pass their checks, so a refused entry
        // would time out here. The refusal test types and clicks directly instead.
        waitFor("the offer") { shown(R.id.llLoanOffer) }
    }

    /** Fills the purpose step: [purpose], repayment from employment, no existing loans. */
    private fun purpose(purpose: String) {
        type(R.id.etPurpose, purpose)
        choose(R.id.spSourceOfRepayment, "Employment")
        // On the purpose screen rbNo is the existing-loans answer, recorded as 0.0 in the first
        // test.
        click(R.id.rbNo)
    }

    /** Opens the guarantor form, fills it and adds the guarantor. */
    private fun guarantor(name: String, phoneNumber: String, nationality: String = "Kenyan") {
        click(R.id.btAddGuarantor)
        type(R.id.etName, name)
        // Every guarantor gets the same ID number, email, occupation and relationship; only name,
        // phone and nationality vary.
        type(R.id.etIdNumber, "34567890")
        type(R.id.etEmail, "guarantor@example.com")
        // Waits for the nationality suggestions, since the typed nationality is checked against
        // that list.
        waitFor("the nationalities") { view<AutoCompleteTextView>(R.id.etNationality).adapter?.count ?: 0 > 0 }
        type(R.id.etNationality, nationality)
        type(R.id.etPhoneNumber, phoneNumber)
        type(R.id.etOccupation, "Trader")
        choose(R.id.spRelationship, "Friend")
        click(R.id.btAdd)
    }

    // Backend set-up and records through its own HTTP calls.

    /** The applications the backend recorded for the user. */
    private fun applications(token: String): List<Map<*, *>> =
        (call("GET", "v1/loan-applications", token = token)["data"] as List<*>).map { it as Map<*, *> }
}
