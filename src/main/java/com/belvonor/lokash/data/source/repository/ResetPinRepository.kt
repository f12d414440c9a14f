/*
 * Sends a phone number, a code and a new PIN to a reset endpoint and reports the result through
 * three LiveData fields. resetPin hands the three values to a coroutine on the IO dispatcher.
 * callWebService checks connectivity, then subscribes to the Rx call, whose observer writes
 * loading, then responseMessage or error, then loading again. With no connection only error is
 * written.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.reset.api.ResetPinApiService
import com.belvonor.lokash.data.source.remote.password.reset.request.ResetPinRequestBody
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

class ResetPinRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: ResetPinApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {
    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Int>()


    fun resetPin(phoneNumber: String, code: String, newPassword: String) {
        launchCoroutineScope(phoneNumber, code, newPassword)
    }

    private fun launchCoroutineScope(phoneNumber: String, code: String, newPassword: String) {
        // The scope is created per call and not stored, so callers cannot cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(phoneNumber, code, newPassword)
        }
    }

    suspend fun callWebService(phoneNumber: String, code: String, newPassword: String) {

        if (networkHelper.isNetworkConnected()) {
            // The three strings go into the body unchanged; no checks for empty or malformed input
            // are made here.
            val requestBody = ResetPinRequestBody(phoneNumber, code, newPassword)
            apiInterface.resetPin(helperRepository.privateHeaders(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>() {
                    override fun onStart() {
                        // onStart runs on the subscribing IO thread, which is why postValue is
                        // used here while the other callbacks assign value.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(body: GeneralResponse) {
                        if (body.statusCode == 0) {
                            responseMessage.value = body.message
                        } else {
                            // With errors ["Wrong code", "Expired"] only "Wrong code" is shown; a
                            // null or empty list falls back to message.
                            error.value = if (body.errors.isNullOrEmpty()) body.message else body.errors!![0]
                        }
                    }

                    override fun onError(e: Throwable) {
                        val context = application.applicationContext
                        val message = Util.getNetworkErrorMessage(context, e)
                        error.value = message
                        // The loading indicator is hidden here as well, because onComplete is not
                        // called after onError.
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val message = application.applicationContext.getString(R.string.no_internet_connection)
            // LiveData.setValue must run on the main thread, so the coroutine switches before
            // writing.
            withContext(Dispatchers.Main) {
                error.value = message
            }
        }
    }
}
