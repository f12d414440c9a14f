/*
 * Drives the app's two PIN flows against the backend: resetting a forgotten PIN from login with an
 * SMS code, and changing it from the overflow menu. Each test registers a user with PIN 1234 and
 * walks the screens through the inherited helpers. It then checks the result both on screen and by
 * logging in to the backend directly. A backend login that omits the PIN succeeds while the PIN is
 * still 1234 (the last test) and is refused once the PIN has changed, which is how the tests show
 * the old PIN stopped working.
 */
package com.belvonor.lokash

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Reset a forgotten PIN from login; change the PIN from the overflow menu. */
class PinTest : LokashHarness() {

    private val phone = "0712345678"

    /**
     * Starts the app cold and goes from the login screen's forgot link to the reset screen, which
     * opens on its phone step.
     */
    private fun openReset() {
        launch()
        waitForDestination(R.id.loginFragment)
        click(R.id.tvForgotPassword)
        waitForDestination(R.id.passwordResetFragment)
    }

    /**
     * Callers log in first, since the screen is reached through the overflow menu.
     */
    private fun openChange() {
        openFromOverflow(R.id.changePasswordFragment)
        waitForDestination(R.id.changePasswordFragment)
    }

    @Test
    fun forgottenPinIsResetWithTheSmsCodeAndTheNewPinLogsIn() {
        // What registerUser returns is the key the backend uses for this user in lastCode and
        // backendLogIn below.
        val international = registerUser(phone, pin = "1234")
        openReset()
        type(R.id.etPhoneNumber, phone)
        click(R.id.btContinue)
        waitFor("the code step") { shown(R.id.llResetPassword) }
        // The phone step is hidden once the code step shows.
        assertFalse(shown(R.id.llRequestOtp))
        assertEquals(activity.getString(R.string.enter_the_otp, phone), text(R.id.tvEnterOTP))
        // Only the prefix is checked because the seconds tick; straight after sending, the
        // countdown reads somewhere between 00:50 and 00:59, so 60 seconds of idling runs it past
        // zero.
        assertTrue(text(R.id.tvTimer).startsWith("Did not receive OTP? Request again in 00:5"))
        assertFalse(shown(R.id.tvResendOTP))

        // A minute on, the countdown gives way to Resend, which asks for a new code and starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(shown(R.id.tvResendOTP))
        assertFalse(shown(R.id.tvTimer))
        click(R.id.tvResendOTP)
        waitFor("the countdown to restart") { shown(R.id.tvTimer) }
        assertFalse(shown(R.id.tvResendOTP))

        // The backend's newest code, from the resend, is the one the SMS must carry.
        val code = backend.lastCode(international)
        // The SMS text is handed to the app, which must read the code from it into the code field,
        // as the next line checks.
        receiveSms("<#> Your code is $code\nFA+9qCX9VSu")
        assertEquals(code, text(R.id.etOtp))
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btResetPassword)
        awaitDialog("Your PIN has been reset. Log in with the new PIN.")
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.loginFragment)

        submitLogIn(phone, "5678")
        waitForDestination(R.id.homeFragment)
        // The backend login with the registered PIN is now refused, so the reset replaced 1234
        // rather than adding a second PIN.
        assertEquals("The phone number or PIN is incorrect.", backendLogIn(international)["message"])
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
        awaitDialog("Your PIN has been changed.")
        clickInDialog(R.id.cv_done)
        // The session is cleared and home, finding no token, sends the user to login.
        waitForDestination(R.id.loginFragment)

        submitLogIn(phone, "1234")
        awaitDialog("The phone number or PIN is incorrect.")
        clickInDialog(R.id.btCancel)
        type(R.id.etPassword, "5678")
        click(R.id.btLogin)
        waitForDestination(R.id.homeFragment)
        assertEquals("The phone number or PIN is incorrect.", backendLogIn(international)["message"])
    }

    @Test
    fun badPinInputsShowTheirMessagesAndChangeNothing() {
        val international = registerUser(phone, pin = "1234")
        openReset()
        val signUpCode = backend.lastCode(international)
        // Nine digits, one short of the ten in 0712345678.
        type(R.id.etPhoneNumber, "071234567")
        assertRefused(R.id.btContinue, R.id.tvInvalidPhoneNoFormat, R.string.enter_valid_phone_number)
        // The newest code is still the one from registration, so the refused phone number sent no
        // code.
        assertEquals("no code sent", signUpCode, backend.lastCode(international))
        type(R.id.etPhoneNumber, phone)
        click(R.id.btContinue)
        waitFor("the code step") { shown(R.id.llResetPassword) }
        val code = backend.lastCode(international)!!
        // Three characters of the real code, which the screen refuses as incomplete before any
        // request.
        type(R.id.etOtp, code.take(3))
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5678")
        assertRefused(R.id.btResetPassword, R.id.tvWrongOtp, R.string.enter_valid_otp)
        type(R.id.etOtp, code)
        type(R.id.etNewPassword, "567")
        type(R.id.etConfirmPassword, "567")
        assertRefused(R.id.btResetPassword, R.id.tvWrongNewPassword, R.string.enter_valid_pin)
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5687")
        assertRefused(R.id.btResetPassword, R.id.tvWrongConfirmedPassword, R.string.pins_do_not_match)
        // A wrong code passes the screen's checks; the backend refuses it.
        type(R.id.etOtp, if (code == "1111") "2222" else "1111")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btResetPassword)
        awaitDialog("The reset code is wrong or has already been used.")
        clickInDialog(R.id.btCancel)
        // The backend still logs in with the registered PIN, so none of the refusals above changed
        // it.
        assertEquals("Welcome back, Amina.", backendLogIn(international)["message"])

        // The first back returns from the code step to the phone step on the same screen; the
        // second leaves for login.
        click(R.id.ivGoBack)
        assertTrue(shown(R.id.llRequestOtp))
        click(R.id.ivGoBack)
        waitForDestination(R.id.loginFragment)
        submitLogIn(phone, "1234")
        waitForDestination(R.id.homeFragment)
        openChange()
        type(R.id.etCurrentPassword, "1234")
        type(R.id.etNewPassword, "567")
        type(R.id.etConfirmPassword, "567")
        assertRefused(R.id.btContinue, R.id.tvInvalidPasswordFormat, R.string.enter_valid_pin)
        type(R.id.etNewPassword, "5678")
        type(R.id.etConfirmPassword, "5687")
        assertRefused(R.id.btContinue, R.id.tvWrongConfirmedPassword, R.string.pins_do_not_match)
        // A wrong current PIN passes the screen's checks; the backend refuses it.
        type(R.id.etCurrentPassword, "4321")
        type(R.id.etConfirmPassword, "5678")
        click(R.id.btContinue)
        awaitDialog("The current PIN is incorrect.")
        clickInDialog(R.id.btCancel)
        // After the backend's error the change screen stays open for another try.
        assertEquals(R.id.changePasswordFragment, navController.currentDestination?.id)
        assertEquals("Welcome back, Amina.", backendLogIn(international)["message"])
    }
}
