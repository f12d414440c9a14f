/*
 * Sends a phone number and code to a verification endpoint and reports the result through LiveData
 * fields rather than a return value. verifyPhone hands the work to an IO coroutine. callWebService
 * then checks connectivity, wraps the two inputs in a request body, adds HelperRepository's
 * private headers and subscribes to the service's Observable. A statusCode of 0 counts as success
 * and publishes the server message, while any other status publishes an error taken from the
 * response.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.verifyphone.api.VerifyPhoneApiService
import com.belvonor.lokash.data.source.remote.verifyphone.request.VerifyPhoneRequestBody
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
import kotlinx.coroutines.withContext

// Using MutableLiveData
class VerifyPhoneRepository @Inject constructor(private val helperRepository: HelperRepository,
                                                private val apiInterface: VerifyPhoneApiService,
                                                private val application: Application,
                                                private val networkHelper: NetworkHelper
) {

    /**
     * Set only when the server returns statusCode 0, and it carries the server's message text.
     */
    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    /**
     * View visibility constant for a progress indicator; it stays unchanged when there is no
     * connection.
     */
    val loading = MutableLiveData<Int>()

    /**
     * Returns at once; the result arrives only through responseMessage, error and loading.
     */
    fun verifyPhone(phoneNumber: String, code: String) {
        launchCoroutineScope(phoneNumber, code)
    }

    /**
     * Each call creates a fresh scope on the IO dispatcher, so repeated calls each subscribe their
     * own request.
     */
    private fun launchCoroutineScope(phoneNumber: String, code: String) {
        // run a background thread for fetching data from API
        // Call a Coroutine Scope and call the service
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(phoneNumber, code)
        }
    }

    /**
     * Each response sets exactly one of responseMessage or error. loading becomes VISIBLE on start
     * and GONE in onComplete or onError.
     */
    suspend fun callWebService(phoneNumber: String, code: String) {
        // Without a connection no request body is built and only error is set.
        if (networkHelper.isNetworkConnected()) {
            // Form the body request here
            val requestBody =
                VerifyPhoneRequestBody(
                    phoneNumber,
                    code
                )
            val headerData = helperRepository.privateHeaders()
            // The request runs on the io scheduler and its items move to the main thread before a
            // 400 ms debounce; if the stream completes within the window, debounce emits the
            // pending response at that point.
            apiInterface.verifyPhone(headerData, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400L, TimeUnit.MILLISECONDS)
                .subscribe(object :
                    DisposableObserver<GeneralResponse>() {
                    override fun onStart() {
                        // Called during subscribe on the IO coroutine's thread, so postValue is
                        // used instead of setting value directly.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: GeneralResponse) {
                        // Zero means success here. Example: statusCode 0 with message "ok" sets
                        // responseMessage to "ok" and leaves error untouched.
                        if (response.statusCode == 0) {
                            responseMessage.value = response.message
                        } else {
                            // Prefer the first reported error, fall back to the message
                            error.value = if (!response.errors.isNullOrEmpty()) {
                                // Example: statusCode 2 with errors ["expired", "bad code"] sets
                                // error to "expired"; if errors is null or empty, message is used.
                                response.errors!![0]
                            } else {
                                response.message
                            }

                        }
                    }

                    // onError and onComplete never both run for one stream, so each must hide
                    // loading itself.
                    override fun onError(throwable: Throwable) {
                        error.value = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            throwable
                        )
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // setValue must run on the main thread, so error is set only after switching away from
            // the IO coroutine.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }

        }
    }

}
