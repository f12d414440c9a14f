package com.belvonor.lokash.otp

import android.app.Activity
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Asks Play services to hand the next SMS addressed to this app (one carrying the app's hash) to
 * SMSBroadcastReceiver. Listening lasts up to five minutes; each call starts a new window.
 */
object SMSRetrieverClient {

    private val TAG = SMSRetrieverClient::class.simpleName

    fun startSMSRetriever(activity: Activity) {
        SmsRetriever.getClient(activity).startSmsRetriever()
            .addOnSuccessListener { Log.d(TAG, "SMS retriever started") }
            .addOnFailureListener { e -> Log.e(TAG, "SMS retriever failed to start: $e") }
    }
}
