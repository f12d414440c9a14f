/*
 * Sends the locally stored Firebase Cloud Messaging token to the server and records outcomes only
 * in the Android log, exposing no result to callers. addFCMToken runs callWebService in a new IO
 * coroutine. That method reads the token from Preferences and skips the request if the token is
 * missing or the device is offline. Otherwise it subscribes to the RxJava call with the private
 * headers from HelperRepository.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.preferences.Preferences
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.fcmtoken.api.FCMTokenService
import com.belvonor.lokash.data.source.remote.fcmtoken.request.FCMTokenRequest
import com.belvonor.lokash.network.NetworkHelper
import com.belvonor.lokash.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FCMTokenRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: FCMTokenService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Fire-and-forget: this returns at once, and the caller receives no completion or error
     * signal.
     */
    fun addFCMToken() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    @Suppress("NAME_SHADOWING")
    fun callWebService() {
        // Reads the value stored under the fcm_token key, defaulting to an empty string so that an
        // absent token takes the not-found branch below.
        val fcmToken = Preferences.readFCMToken(application.applicationContext,
            "fcm_token", "")
        if (!fcmToken.isNullOrEmpty()) {
            val fcmTokenData = FCMTokenRequest(fcmToken)
            val isNetworkConnected: Boolean = networkHelper.isNetworkConnected()
            if (isNetworkConnected) {
                // Subscribed on the Rx IO scheduler; debounce holds each emission for 400 ms and
                // passes on only the last of a burst.
                apiInterface.addFCMToken(helperRepository.privateHeaders(),
                    fcmTokenData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .subscribe(object : DisposableObserver<GeneralResponse>() {
                        override fun onNext(generalResponse: GeneralResponse) {
                            if (generalResponse.statusCode == 0) { // SUCCESS
                                logStatus(generalResponse.message)
                            } else { // ERRORS
                                // Server errors log the first entry of errors when it has any,
                                // else message; for example, errors = ["expired"] logs "expired".
                                val message = if (generalResponse.errors != null &&
                                    generalResponse.errors.isNotEmpty()) {
                                    generalResponse.errors[0]
                                } else {
                                    generalResponse.message
                                }
                                logStatus(message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            val message = Util.getNetworkErrorMessage(
                                application.applicationContext, e
                            )
                            logStatus(message)
                        }

                        // Nothing to do on completion, since onNext has already logged the result.
                        override fun onComplete() {
                        }
                    })
            } else {
                val message =
                    application.applicationContext.getString(R.string.no_internet_connection)
                logStatus(message)
            }
        } else {
            logStatus("FCM Token not found")
        }
    }

    /**
     * Logs at error level for every status, success included, under the class simple name.
     */
    private fun logStatus(message: String?){
        Log.e(TAG, message)
    }

    companion object {
        val TAG = FCMTokenRepository::class.simpleName
    }

}
