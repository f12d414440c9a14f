/*
 * Runs the sign-up flow against the backend: phone number, four-digit SMS code, then the long
 * form, after which the new PIN must log in. The helpers build on each other in that order. The
 * form helper fills every field validly, so single fields can then be broken one at a time to
 * check each refusal. The en-US locale sets the format the date picker accepts when a date is
 * typed.
 */
package com.belvonor.lokash

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign up from the login screen (phone, SMS code, form), then log in. */
@Config(qualifiers = "en-rUS")
class SignUpTest : LokashHarness() {

    private val phone = "0722000111"
    /**
     * The number the backend keys codes and users by: 0722000111 with its leading 0 replaced by
     * 254.
     */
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
        // Waits until the backend has issued a code for the number.
        waitFor("the code to be sent") { backend.lastCode(international) != null }
    }

    private fun typeCode(code: String) {
        // Pairs each box with one character; a shorter code fills fewer boxes, so 111 leaves the
        // fourth box empty.
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).zip(code.toList()).forEach { (box, digit) -> type(box, "$digit") }
    }

    /** The date of birth through the picker's keyboard mode, in the en-US form it shows, then OK. */
    private fun pickDateOfBirth(date: String) {
        click(R.id.etDoB)
        // The activity's primary navigation fragment hosts the screens, and that host's own
        // primary fragment is the current screen, the form.
        val form = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        // The picker is the dialog fragment tagged dob in the form's child manager.
        val dialog = (form.childFragmentManager.findFragmentByTag("dob") as DialogFragment).dialog!!
        // Switches the picker from its calendar to typed input.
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
        click(R.id.rbFemale)
        type(R.id.etIdNumber, idNumber)
        type(R.id.etEmail, "wanjiku@example.com")
        waitFor("the nationalities") { (view<AutoCompleteTextView>(R.id.etNationality).adapter?.count ?: 0) > 0 }
        type(R.id.etNationality, "Kenyan")
        // Typed as MM/dd/yyyy for the en-US locale; the form shows it as yyyy-MM-dd.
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
        click(R.id.cbAccept)
        assertEquals("Diploma", text(R.id.tvEducationLevel))
        // With every field valid and the terms accepted, Submit is enabled.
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
        awaitDialog("Your account has been created. Log in with your phone number and PIN.")
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.loginFragment)

        submitLogIn(phone, "4321")
        waitForDestination(R.id.homeFragment)

        val user = backendUser(international, "4321")
        assertEquals(listOf("Wanjiku", "Otieno", "female", "wanjiku@example.com"),
            listOf(user["first_name"], user["last_name"], user["gender"], user["email"]))
        val customer = user["customer_details"] as Map<*, *>
        assertEquals(listOf("30123456", "Kenyan", "1990-03-15", "Diploma", "Married", "Business", "Monthly", "30,001 - 50,000", "1 - 3 years"),
            listOf("id_number", "nationality", "dob", "education_level", "marital_status", "income_source", "income_frequency",
                "average_monthly_income_range", "income_source_duration").map { customer[it] })
    }

    @Test
    fun resendIsOfferedWhenTheCountdownEndsAndTheSmsCodeIsTakenAfterTheAppWasLeft() {
        openCreateAccount()
        requestCode()
        typeCode("1111")
        assertTrue(shown(R.id.btActivate))
        // Empties all four boxes, last first, so no code is left before the countdown runs out.
        listOf(R.id.etOtp4, R.id.etOtp3, R.id.etOtp2, R.id.etOtp1).forEach { type(it, "") }
        // Three minutes of main-looper time run the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue("resend shown and enabled", shown(R.id.btResend) && view<View>(R.id.btResend).isEnabled)
        click(R.id.btResend)
        waitFor("a new countdown") { shown(R.id.cvTimer) }

        // The activity leaves the foreground and comes back; the SMS read afterwards must still
        // move on to the form.
        controller.pause().stop()
        controller.start().resume()
        idle()
        receiveSms("<#> Your code is ${backend.lastCode(international)}\nFA+9qCX9VSu")
        waitForDestination(R.id.signUpFragment)
    }

    @Test
    fun badInputsShowTheirMessagesAndSendNothing() {
        openCreateAccount()
        // Nine digits, one short.
        type(R.id.etPhoneNumber, "072200011")
        assertRefused(R.id.btContinue, R.id.tvInvalidPhoneNoFormat, R.string.enter_valid_phone_number)
        // No code was ever issued for the number.
        assertNull(backend.lastCode(international))

        requestCode()
        val code = backend.lastCode(international)!!
        // Three of the four boxes filled.
        typeCode(code.take(3))
        assertFalse("Activate waits for four digits", shown(R.id.btActivate))
        // A wrong but complete code: 2222 if the real code is 1111, else 1111.
        typeCode(if (code == "1111") "2222" else "1111")
        click(R.id.btActivate)
        awaitDialog("The verification code is wrong or has already been used.")
        clickInDialog(R.id.btCancel)
        assertEquals(R.id.otpFragment, navController.currentDestination?.id)
        typeCode(code)
        click(R.id.btActivate)
        waitForDestination(R.id.signUpFragment)

        // A seven-digit ID instead of eight; each later step repairs the previous field and breaks
        // the next one.
        fillForm(idNumber = "3012345")
        assertRefused(R.id.btSubmit, R.id.tvInvalidIDNumber, R.string.enter_valid_id)
        type(R.id.etIdNumber, "30123456")
        type(R.id.etEmail, "wanjiku.example.com")
        assertRefused(R.id.btSubmit, R.id.tvInvalidIDNumber, R.string.enter_valid_email_address)
        type(R.id.etEmail, "wanjiku@example.com")
        type(R.id.etNationality, "Atlantean")
        assertRefused(R.id.btSubmit, R.id.tvNationalityError, R.string.invalid_country)
        type(R.id.etNationality, "Kenyan")
        type(R.id.etPassword, "432")
        type(R.id.etConfirmPassword, "432")
        assertRefused(R.id.btSubmit, R.id.tvInvalidPassword, R.string.enter_valid_pin)
        type(R.id.etPassword, "4321")
        type(R.id.etConfirmPassword, "4312")
        assertRefused(R.id.btSubmit, R.id.tvPasswordDoNotMatch, R.string.pins_do_not_match)

        Thread.sleep(300) // time for a request that should not have gone out
        idle()
        assertNull(dialog())
        assertEquals(R.id.signUpFragment, navController.currentDestination?.id)
        // The account was never created, so the backend refuses the PIN.
        assertEquals("The phone number or PIN is incorrect.", backendLogIn(international, "4321")["message"])
    }
}
