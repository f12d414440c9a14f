package com.belvonor.lokash.fcm

import com.belvonor.lokash.constants.PreferenceConstants
import com.belvonor.lokash.data.source.local.preferences.Preferences
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Keeps the latest push token under "fcm_token"; LoginFragment sends it to the backend after the
 * next successful login.
 */
class LokashFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Preferences.writeFCMToken(this, PreferenceConstants.FCM_TOKEN, token)
    }
}
