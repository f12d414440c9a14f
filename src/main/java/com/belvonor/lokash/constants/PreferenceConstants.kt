/*
 * Names the shared-preferences file and its keys for the stored biometric ciphertext and IV, the
 * biometrics opt-in flag, the FCM token and the location-permission flags.
 */
package com.belvonor.lokash.constants

object PreferenceConstants {
    const val LOKASH_PREFERENCE_NAME = "preferences_lokash"
    const val BIOMETRICS_CIPHER_TEXT = "random"
    const val IV = "iv"
    const val OPTED_INTO_BIOMETRICS = "opted_into_biometrics"
    const val FCM_TOKEN = "fcm_token"

    const val LOCATION_PERM_ALERT_SHOWN = "location_perm_alert_shown"
    const val LOCATION_PERM_DENIED_BEFORE = "location_perm_denied_before"

}
