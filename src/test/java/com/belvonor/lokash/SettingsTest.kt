/*
 * Covers the settings and about screens opened from the overflow menu. Settings are preset and
 * read back through the backend's settings endpoint for the user. This lets each test check that a
 * tap on a row changed the stored value and left the others alone. The about screen is checked
 * through the clipboard, the latest toast and the started browser intent.
 */
package com.belvonor.lokash

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings and about screens from the overflow menu. */
class SettingsTest : LokashHarness() {

    private val phone = "0712345678"

    /** The settings the backend keeps for the user of [international], after changing [changes] there. */
    private fun settings(international: String, changes: Map<String, Any>? = null): Map<*, *> {
        val user = backendUser(international)
        // The user id arrives as a Double from the decoded JSON; the path needs a whole number, so
        // 7.0 becomes 7.
        val path = "v1/settings/${(user["id"] as Double).toInt()}"
        val token = user["token"] as String
        // Changes go out first, so the GET that follows returns them.
        if (changes != null) call("PUT", path, changes, token)
        return call("GET", path, token = token)["data"] as Map<*, *>
    }

    private fun switchOn(id: Int) = view<SwitchCompat>(id).isChecked

    private fun openSettings() {
        openFromOverflow(R.id.settingFragment)
        waitForDestination(R.id.settingFragment)
        // The settings list shows only after the values have loaded.
        waitFor("the settings shown") { shown(R.id.llSettings) }
    }

    @Test
    fun settingsShowTheStoredValuesAndATapChangesThemOnTheBackend() {
        val international = registerUser(phone)
        // Push notifications are turned off on the backend before login, so the screen must start
        // from that stored value.
        settings(international, mapOf("optIntoPushNotifications" to false))
        logIn(phone)

        openSettings()
        assertFalse(switchOn(R.id.scPushNotifications))
        assertFalse(switchOn(R.id.scFingerPrint))
        assertFalse(shown(R.id.tvOptedIntoBiometrics))

        // A tap on the row, not on the switch itself, flips the setting.
        click(R.id.llPushNotifications)
        waitFor("the push switch on") { switchOn(R.id.scPushNotifications) }
        assertEquals(true, settings(international)["optIntoPushNotifications"])
        // Fingerprint keeps its stored value.
        assertEquals(false, settings(international)["fingerPrintAuthentication"])
    }

    @Test
    fun aChangeThatFailedIsSentAgainByRetry() {
        val international = registerUser(phone)
        settings(international, mapOf("optIntoPushNotifications" to false))
        logIn(phone)
        openSettings()

        online(false)
        // Offline, the change fails; Retry in the dialog sends it again once back online.
        click(R.id.llPushNotifications)
        awaitDialog(activity.getString(R.string.no_internet_connection))
        online(true)
        clickInDialog(R.id.btRetry)
        waitFor("the push switch on") { switchOn(R.id.scPushNotifications) }
        assertEquals(true, settings(international)["optIntoPushNotifications"])
    }

    @Test
    fun fingerprintOnForTheAccountButNotThisDeviceShowsTheNoticeAndTurningItOnLogsOut() {
        val international = registerUser(phone)
        settings(international, mapOf("fingerPrintAuthentication" to true))
        logIn(phone)

        openSettings()
        // Fingerprint is on for the account, yet this device's switch stays off and the notice
        // explains it.
        assertFalse(switchOn(R.id.scFingerPrint))
        assertTrue(shown(R.id.tvOptedIntoBiometrics))

        click(R.id.llFingerPrint)
        awaitDialog("Settings updated successfully. Please login again to complete the setup.")
        assertEquals(true, settings(international)["fingerPrintAuthentication"])
        clickInDialog(R.id.cv_done)
        waitForDestination(R.id.loginFragment)
    }

    @Test
    fun aboutShowsTheVersionCopiesThePhoneNumberAndOpensTheTerms() {
        registerUser(phone)
        logIn(phone)

        openFromOverflow(R.id.fragmentAbout)
        waitForDestination(R.id.fragmentAbout)
        // The version reads as code, then name in brackets, for example Version: 12(1.4.0).
        assertEquals("Version: ${BuildConfig.VERSION_CODE}(${BuildConfig.VERSION_NAME})", text(R.id.tvVersion))

        click(R.id.tvPhoneNumber)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.getString(R.string.contact_phone), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Phone number copied", ShadowToast.getTextOfLatestToast())

        click(R.id.tvTerms)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://finance-app.example/terms-and-conditions#terms", browser.dataString)
    }
}
