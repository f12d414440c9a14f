/*
 * Sends a phone number to a verification-code endpoint and reports the outcome through three
 * LiveData fields that callers observe. requestVerificationCode starts a coroutine on the IO
 * dispatcher. That coroutine checks connectivity, then subscribes to the Rx call, whose observer
 * writes loading, then responseMessage or error. Without a connection only error is set, and
 * loading is left unchanged.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.verifyphone.api.RequestVerificationCodeApiService
import com.belvonor.lokash.data.source.remote.verifyphone.request.VerificationCodeRequestBody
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

class RequestVerificationCodeRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: RequestVerificationCodeApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {
    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while a request runs and View.GONE after it ends, so it can be bound
     * straight to a view's visibility.
     */
    val loading = MutableLiveData<Int>()


    fun requestVerificationCode(phoneNumber: String) {
        launchCoroutineScope(phoneNumber)
    }

    private fun launchCoroutineScope(phoneNumber: String) {
        // Each call builds a new scope that nothing keeps, so callers cannot cancel the request
        // and repeated calls run side by side.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(phoneNumber)
        }
    }

    suspend fun callWebService(phoneNumber: String) {

        if (networkHelper.isNetworkConnected()) {
            val requestBody = VerificationCodeRequestBody(phoneNumber)
            apiInterface.requestVerificationCode(helperRepository.privateHeaders(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>() {
                    // Runs on the subscribing thread, an IO coroutine thread, so postValue is used
                    // instead of assigning value.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(body: GeneralResponse) {
                        if (body.statusCode == 0) {
                            responseMessage.value = body.message
                        } else {
                            // With errors ["Code expired"] the result is "Code expired"; a null or
                            // empty list falls back to body.message.
                            error.value = if (body.errors.isNullOrEmpty()) body.message else body.errors!![0]
                        }
                    }

                    override fun onError(e: Throwable) {
                        val context = application.applicationContext
                        val message = Util.getNetworkErrorMessage(context, e)
                        error.value = message
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val message = application.applicationContext.getString(R.string.no_internet_connection)
            // Setting a LiveData value requires the main thread, hence the switch away from IO.
            withContext(Dispatchers.Main) {
                error.value = message
            }
        }
    }
}
