package com.belvonor.lokash.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belvonor.lokash.constants.StringConstants
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that SMSRetrieverClient waits for and passes its 4-digit code to the open OTP
 * or PIN-reset screen as the local broadcast "lokash_otp" with the code as String extra
 * "lokash_otp". A message without such a code, or a timeout, sends nothing.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                val code = Regex("\\b\\d{4}\\b").find(message)?.value ?: return
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    Intent(StringConstants.LOKASH_OTP).putExtra(StringConstants.LOKASH_OTP, code)
                )
            }
            CommonStatusCodes.TIMEOUT -> Log.d(TAG, "SMS retriever timed out")
        }
    }

    companion object {
        private val TAG = SMSBroadcastReceiver::class.simpleName
    }
}
