/*
 * Starts a loan repayment for a given loan, amount and phone number, and separately checks the
 * payment status. Results come back through LiveData fields, not return values. initiatePayment
 * hands off to a coroutine on the IO dispatcher, which checks connectivity and subscribes to the
 * Rx payment request. startPaymentCallback asks for the status and schedules itself again every 4
 * seconds while the server answers "pending". Both flows share the error and loading fields, so
 * error alone does not show which request failed. Replies with statusCode 0 count as success;
 * others surface the first listed error or the message.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.request.LoanPaymentRequestBody
import com.belvonor.lokash.data.source.remote.loan.request.PaymentCallBackRequestBody
import com.belvonor.lokash.data.source.remote.loan.response.PaymentCallBackResponse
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

class InitiatePaymentRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper

) {

    /**
     * Receives the server message when a payment request returns statusCode 0; it is set on the
     * main thread from onNext.
     */
    val initPaymentResponseMessage = MutableLiveData<String>()
    /**
     * Receives the transaction description once a status check reports "successful"; "pending"
     * replies never touch it.
     */
    val callbackResponseMessage = MutableLiveData<String>()
    /**
     * Shared failure channel for both flows: server error texts, network messages from Util, the
     * no-connection string, "failed" result descriptions and the request_failed fallback all land
     * here.
     */
    val error = MutableLiveData<String>()

    /**
     * Holds View.VISIBLE while a request is in flight and View.GONE once it completes or fails, so
     * it can drive a view's visibility directly.
     */
    val loading = MutableLiveData<Int>()


    /**
     * Returns at once; the outcome arrives later through the LiveData fields above.
     */
    fun initiatePayment(loanId: Int, amount: String, phoneNumber: String) {
        launchCoroutineScope(loanId, amount, phoneNumber)
    }

    private fun launchCoroutineScope(loanId: Int, amount: String, phoneNumber: String) {
        // Runs the service call in a coroutine on the IO dispatcher instead of the calling thread
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(loanId, amount, phoneNumber)
        }
    }

    /**
     * Runs on an IO thread when launched from initiatePayment, which is why the no-network branch
     * switches to the main dispatcher before assigning error.
     */
    suspend fun callWebService(loanId: Int, amount: String, phoneNumber: String) {

        if (networkHelper.isNetworkConnected()) {
            val requestBody = LoanPaymentRequestBody(
                amount = amount,
                phoneNumber = phoneNumber
            )
            // observeOn moves onNext, onError and onComplete to the main thread, which is what
            // lets them assign LiveData with value.
            apiInterface.initiatePayment(helperRepository.privateHeaders(), loanId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>() {
                    // onStart runs on the subscribing thread, here the IO coroutine, so postValue
                    // is used because setValue would throw off the main thread.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(data: GeneralResponse) {
                        // A statusCode of 0 is treated as success; any other code is a server-side
                        // rejection.
                        if (data.statusCode == 0) {
                            initPaymentResponseMessage.value = data.message
                        } else {
                            // Prefers the first entry of errors. For example, errors ["Invalid
                            // amount"] with message "Bad request" shows "Invalid amount", while a
                            // null or empty list falls back to message.
                            val e = if (!data.errors.isNullOrEmpty()) {
                                data.errors!![0]
                            } else {
                                data.message
                            }
                            error.value = e
                        }
                    }

                    override fun onError(e: Throwable) {
                        val err = Util.getNetworkErrorMessage(application.applicationContext, e)
                        error.value = err
                        // Loading is hidden here as well because onComplete is not called after
                        // onError.
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }

                })

        } else {
            val noInternetMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // Setting LiveData with value off the main thread throws, and this coroutine is on
            // Dispatchers.IO.
            withContext(Dispatchers.Main) {
                error.value = noInternetMessage
            }
        }
    }

    /**
     * Checks the payment status for a loan. While the reply is "pending" it calls itself again
     * after 4 seconds, so one call can become a chain of requests. The chain ends only on a
     * successful, failed or unknown status, a non-zero statusCode or a network error.
     */
    fun startPaymentCallback(loanId: Int) {
        if (networkHelper.isNetworkConnected()) {
            // The loan id is sent as a string in the body, e.g. 57 becomes "57".
            val requestBody = PaymentCallBackRequestBody(
                loanId = loanId.toString()
            )
            apiInterface.paymentCallBack(helperRepository.privateHeaders(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<PaymentCallBackResponse>() {
                    override fun onStart() {
                        // postValue works from any thread, which matters because this method can
                        // be entered from the caller's thread or from the main looper when the
                        // poll reposts it.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(data: PaymentCallBackResponse) {
                        if (data.statusCode == 0) {
                            val status = data.data.status
                            // Matching is exact and case-sensitive, so a status such as
                            // "Successful" falls through to the else branch.
                            when (status) {
                                "successful" -> {
                                    callbackResponseMessage.value = data.data.transactionDescription!!
                                }
                                "failed" -> {
                                    error.value = data.data.resultDesc!!
                                }
                                "pending" -> {
                                    // Poll the payment status again after a delay
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        startPaymentCallback(loanId)
                                    }, 4000)
                                }
                                else -> {
                                    error.value = application.applicationContext.getString(R.string.request_failed)
                                }

                            }

                        } else {
                            val e = if (!data.errors.isNullOrEmpty()) {
                                data.errors!![0]
                            } else {
                                data.message
                            }
                            error.value = e
                        }
                    }

                    override fun onError(e: Throwable) {
                        val err = Util.getNetworkErrorMessage(application.applicationContext, e)
                        error.value = err
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }

                })

        } else {
            val noInternetMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // Unlike callWebService, this assigns directly with value, so the method must be
            // called on the main thread.
            error.value = noInternetMessage
        }
    }
}
