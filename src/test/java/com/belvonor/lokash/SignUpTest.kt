package com.belvonor.lokash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Issue 6: sign up from the login screen (phone, SMS code, form), then log in. */
@Config(qualifiers = "en-rUS")
class SignUpTest : LokashHarness() {

    private val phone = "0722000111"
    private val international = "254722000111"

    private fun openCreateAccount() {
        launch()
        waitForDestination(R.id.loginFragment)
        click(R.id.tvCreateAccount)
        waitForDestination(R.id.verifyPhoneNumberFragment)
    }

    private fun requestCode() {
        type(R.id.etPhoneNumber, phone)
        click(R.id.btContinue)
        waitForDestination(R.id.otpFragment)
        waitFor("the code to be sent") { backend.lastCode(international) != null }
    }

    /** Play services handing the app's SMS to the receiver the manifest registers. */
    private fun receiveSms(message: String) {
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras))
        idle()
    }

    private fun typeCode(code: String) {
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).zip(code.toList()).forEach { (box, digit) -> type(box, "$digit") }
    }

    /** A tap on a radio button or check box (they take it without a click listener). */
    private fun check(id: Int) {
        view<CompoundButton>(id).performClick()
        idle()
        assertTrue(view<CompoundButton>(id).isChecked)
    }

    private fun choose(spinner: Int, item: String) {
        waitFor("the list of ${activity.resources.getResourceEntryName(spinner)}") { view<Spinner>(spinner).count > 1 }
        val list = view<Spinner>(spinner)
        // The two-argument form: Robolectric's shadow of setSelection(int) reports the pick without its view.
        list.setSelection((0 until list.count).first { list.getItemAtPosition(it) == item }, false)
        idle()
    }

    /** The date of birth through the picker's keyboard mode, in the en-US form it shows, then OK. */
    private fun pickDateOfBirth(date: String) {
        click(R.id.etDoB)
        val form = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val dialog = (form.childFragmentManager.findFragmentByTag("dob") as DialogFragment).dialog!!
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        idle()
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText(date)
        idle()
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    private fun fillForm(idNumber: String) {
        type(R.id.etFirstName, "Wanjiku")
        type(R.id.etLastName, "Otieno")
        check(R.id.rbFemale)
        type(R.id.etIdNumber, idNumber)
        type(R.id.etEmail, "wanjiku@example.com")
        waitFor("the nationalities") { (view<AutoCompleteTextView>(R.id.etNationality).adapter?.count ?: 0) > 0 }
        type(R.id.etNationality, "Kenyan")
        pickDateOfBirth("03/15/1990")
        assertEquals("1990-03-15", text(R.id.etDoB))
        type(R.id.etAddress, "Moi Avenue 12")
        type(R.id.etLandmark, "Kencom")
        choose(R.id.spEducationLevel, "Diploma")
        choose(R.id.spMaritalStatus, "Married")
        choose(R.id.spIncomeSource, "Business")
        choose(R.id.spIncomeFrequency, "Monthly")
        choose(R.id.spAverageMonthlyIncomeRange, "30,001 - 50,000")
        choose(R.id.spIncomeSourceDurations, "1 - 3 years")
        type(R.id.etPassword, "4321")
        type(R.id.etConfirmPassword, "4321")
        check(R.id.cbAccept)
        assertEquals("Diploma", text(R.id.tvEducationLevel))
        assertTrue(view<View>(R.id.btSubmit).isEnabled)
    }

    @Test
    fun newUserSignsUpWithTheSmsCodeAndLogsIn() {
        openCreateAccount()
        requestCode()
        receiveSms("<#> Your code is ${backend.lastCode(international)}\nFA+9qCX9VSu")
        waitForDestination(R.id.signUpFragment)
        fillForm(idNumber = "30123456")
        click(R.id.btSubmit)
        waitFor("the success dialog") { dialogMessage() != null }
        assertEquals("Your account has been created. Log in with your phone number and PIN.", dialogMessage())
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.loginFragment)

        type(R.id.etUsername, phone)
        type(R.id.etPassword, "4321")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)

        val user = call("POST", "v1/login", mapOf("phone_number" to international, "password" to "4321"))["data"] as Map<*, *>
        assertEquals(listOf("Wanjiku", "Otieno", "female", "wanjiku@example.com"),
            listOf(user["first_name"], user["last_name"], user["gender"], user["email"]))
        val customer = user["customer_details"] as Map<*, *>
        assertEquals(listOf("30123456", "Kenyan", "1990-03-15", "Diploma", "Married", "Business", "Monthly", "30,001 - 50,000", "1 - 3 years"),
            listOf("id_number", "nationality", "dob", "education_level", "marital_status", "income_source", "income_frequency",
                "average_monthly_income_range", "income_source_duration").map { customer[it] })
    }

    @Test
    fun badInputsShowTheirMessagesAndSendNothing() {
        openCreateAccount()
        type(R.id.etPhoneNumber, "072200011")
        click(R.id.btContinue)
        assertEquals(activity.getString(R.string.enter_valid_phone_number), text(R.id.tvInvalidPhoneNoFormat))
        assertNull(backend.lastCode(international))

        requestCode()
        val code = backend.lastCode(international)!!
        typeCode(code.take(3))
        assertFalse("Activate waits for four digits", view<View>(R.id.btActivate).isShown)
        typeCode(if (code == "1111") "2222" else "1111")
        click(R.id.btActivate)
        waitFor("the refusal") { dialogMessage() != null }
        assertEquals("The verification code is wrong or has already been used.", dialogMessage())
        clickInDialog(R.id.btCancel)
        assertEquals(R.id.otpFragment, navController.currentDestination?.id)
        typeCode(code)
        click(R.id.btActivate)
        waitForDestination(R.id.signUpFragment)

        fillForm(idNumber = "3012345")
        fun refused(errorView: Int, message: Int) {
            click(R.id.btSubmit)
            assertTrue(view<View>(errorView).isShown)
            assertEquals(activity.getString(message), text(errorView))
        }
        refused(R.id.tvInvalidIDNumber, R.string.enter_valid_id)
        type(R.id.etIdNumber, "30123456")
        type(R.id.etEmail, "wanjiku.example.com")
        refused(R.id.tvInvalidIDNumber, R.string.enter_valid_email_address)
        type(R.id.etEmail, "wanjiku@example.com")
        type(R.id.etNationality, "Atlantean")
        refused(R.id.tvNationalityError, R.string.invalid_country)
        type(R.id.etNationality, "Kenyan")
        type(R.id.etPassword, "432")
        type(R.id.etConfirmPassword, "432")
        refused(R.id.tvInvalidPassword, R.string.enter_valid_pin)
        type(R.id.etPassword, "4321")
        type(R.id.etConfirmPassword, "4312")
        refused(R.id.tvPasswordDoNotMatch, R.string.pins_do_not_match)

        Thread.sleep(300) // time for a request that should not have gone out
        idle()
        assertNull(dialog())
        assertEquals(R.id.signUpFragment, navController.currentDestination?.id)
        assertEquals("The phone number or PIN is incorrect.",
            call("POST", "v1/login", mapOf("phone_number" to international, "password" to "4321"))["message"])
    }
}
