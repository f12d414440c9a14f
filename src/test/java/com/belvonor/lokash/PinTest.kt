package com.belvonor.lokash

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Issue 8: reset a forgotten PIN from login; change the PIN from the overflow menu. */
class PinTest : LokashHarness() {

    private val phone = "0712345678"

    /** Play services handing the app's SMS to the receiver the manifest registers. */
    private fun receiveSms(message: String) {
        val extras = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        }
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras))
        idle()
    }

    private fun openReset() {
        launch()
        waitForDestination(R.id.loginFragment)
        click(R.id.tvForgotPassword)
        waitForDestination(R.id.passwordResetFragment)
    }

    private fun openChange() {
        shadowOf(activity).clickMenuItem(R.id.changePasswordFragment)
        idle()
        waitForDestination(R.id.changePasswordFragment)
    }

    private fun loginAnswer(international: String, pin: String) =
        call("POST", "v1/login", mapOf("phone_number" to international, "password" to pin))["message"]

    @Test
    fun forgottenPinIsResetWithTheSmsCodeAndTheNewPinLogsIn() {
        val international = registerUser(phone, pin = "1234")
        openReset()
        type(R.id.etPhoneNumber, phone)
        click(R.id.btContinue)
        waitFor("the code step") { view<View>(R.id.llResetPassword).isShown }
        assertFalse(view<View>(R.id.llRequestOtp).isShown)
        assertEquals(activity.getString(R.string.enter_the_otp, phone), text(R.id.tvEnterOTP))
        assertTrue(text(R.id.tvTimer).startsWith("Did not receive OTP? Request again in 00:5"))
        assertFalse(view<View>(R.id.tvResendOTP).isShown)

        // A minute on, the countdown gives way to Resend, which asks for a new code and starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(view<View>(R.id.tvResendOTP).isShown)
        assertFalse(view<View>(R.id.tvTimer).isShown)
        click(R.id.tvResendOTP)
        waitFor("the countdown to restart") { view<View>(R.id.tvTimer).isShown }
        assertFalse(view<View>(R.id.tvResendOTP).isShown)

        val code = backend.lastCode(international)
        receiveSms("<#> Your code is $code\nFA+9qCX9VSu")
        assertEquals(code, text(R.id.etOtp))
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btResetPassword)
        waitFor("the success dialog") { dialogMessage() != null }
        assertEquals("Your PIN has been reset. Log in with the new PIN.", dialogMessage())
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.loginFragment)

        type(R.id.etUsername, phone)
        type(R.id.etPassword, "5678")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
        assertEquals("The phone number or PIN is incorrect.", loginAnswer(international, "1234"))
    }

    @Test
    fun pinIsChangedFromTheMenuAndOnlyTheNewPinLogsIn() {
        val international = registerUser(phone, pin = "1234")
        logIn(phone, "1234")
        openChange()
        type(R.id.etCurrentPassword, "1234")
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btContinue)
        waitFor("the success dialog") { dialogMessage() != null }
        assertEquals("Your PIN has been changed.", dialogMessage())
        clickInDialog(R.id.cv_done)
        // The session is cleared and home, finding no token, sends the user to login.
        waitForDestination(R.id.loginFragment)

        type(R.id.etUsername, phone)
        type(R.id.etPassword, "1234")
        click(R.id.btLogin)
        waitFor("the refusal") { dialogMessage() != null }
        assertEquals("The phone number or PIN is incorrect.", dialogMessage())
        clickInDialog(R.id.btCancel)
        type(R.id.etPassword, "5678")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
        assertEquals("The phone number or PIN is incorrect.", loginAnswer(international, "1234"))
    }

    @Test
    fun badPinInputsShowTheirMessagesAndChangeNothing() {
        val international = registerUser(phone, pin = "1234")
        openReset()
        fun refused(button: Int, errorView: Int, message: Int) {
            click(button)
            assertTrue(view<View>(errorView).isShown)
            assertEquals(activity.getString(message), text(errorView))
        }
        val signUpCode = backend.lastCode(international)
        type(R.id.etPhoneNumber, "071234567")
        refused(R.id.btContinue, R.id.tvInvalidPhoneNoFormat, R.string.enter_valid_phone_number)
        assertEquals("no code sent", signUpCode, backend.lastCode(international))
        type(R.id.etPhoneNumber, phone)
        click(R.id.btContinue)
        waitFor("the code step") { view<View>(R.id.llResetPassword).isShown }
        val code = backend.lastCode(international)!!
        type(R.id.etOtp, code.take(3))
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5678")
        refused(R.id.btResetPassword, R.id.tvWrongOtp, R.string.enter_valid_otp)
        type(R.id.etOtp, code)
        type(R.id.etNewPassword, "567")
        type(R.id.etConfirmPassword, "567")
        refused(R.id.btResetPassword, R.id.tvWrongNewPassword, R.string.enter_valid_pin)
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5687")
        refused(R.id.btResetPassword, R.id.tvWrongConfirmedPassword, R.string.pins_do_not_match)
        // A wrong code passes the screen's checks; the backend refuses it.
        type(R.id.etOtp, if (code == "1111") "2222" else "1111")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btResetPassword)
        waitFor("the refusal") { dialogMessage() != null }
        assertEquals("The reset code is wrong or has already been used.", dialogMessage())
        clickInDialog(R.id.btCancel)
        assertEquals("Welcome back, Amina.", loginAnswer(international, "1234"))

        click(R.id.ivGoBack)
        assertTrue(view<View>(R.id.llRequestOtp).isShown)
        click(R.id.ivGoBack)
        waitForDestination(R.id.loginFragment)
        type(R.id.etUsername, phone)
        type(R.id.etPassword, "1234")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
        openChange()
        type(R.id.etCurrentPassword, "1234")
        type(R.id.etNewPassword, "567")
        type(R.id.etConfirmPassword, "567")
        refused(R.id.btContinue, R.id.tvInvalidPasswordFormat, R.string.enter_valid_pin)
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5687")
        refused(R.id.btContinue, R.id.tvWrongConfirmedPassword, R.string.pins_do_not_match)
        // A wrong current PIN passes the screen's checks; the backend refuses it.
        type(R.id.etCurrentPassword, "4321")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btContinue)
        waitFor("the refusal") { dialogMessage() != null }
        assertEquals("The current PIN is incorrect.", dialogMessage())
        clickInDialog(R.id.btCancel)
        assertEquals(R.id.changePasswordFragment, navController.currentDestination?.id)
        assertEquals("Welcome back, Amina.", loginAnswer(international, "1234"))
    }
}
