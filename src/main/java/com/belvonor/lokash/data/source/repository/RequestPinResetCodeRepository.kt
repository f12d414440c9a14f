/*
 * Asks the remote API to send a PIN reset code for a phone number and reports the result through
 * LiveData fields for a success message, an error text, and a loading visibility code. The request
 * call starts an IO coroutine that checks connectivity, builds the request body, and subscribes to
 * the API observable with the private headers. The observer callbacks map the outcome onto those
 * fields.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.reset.api.RequestPinResetCodeApiService
import com.belvonor.lokash.data.source.remote.password.reset.request.PinResetCodeRequestBody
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

class RequestPinResetCodeRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: RequestPinResetCodeApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Holds the API message only when the status code is 0.
     */
    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    /**
     * Set to View.VISIBLE at subscription and View.GONE on error or completion; left unchanged
     * when offline.
     */
    val loading = MutableLiveData<Int>()

    fun requestPinResetCode(phoneNumber: String) {
        launchCoroutineScope(phoneNumber)
    }


    private fun launchCoroutineScope(phoneNumber: String) {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(phoneNumber)
        }
    }

    /**
     * The phone number is passed to the request body unchanged, with no validation here.
     */
    suspend fun callWebService(phoneNumber: String) {
        if (networkHelper.isNetworkConnected()) {

            val body = PinResetCodeRequestBody(phoneNumber)

            // Responses are observed on the main thread; the debounce step then delays each one by
            // 400 ms and drops it if a newer one follows sooner.
            apiInterface.requestPinResetCode(helperRepository.privateHeaders(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(
                    400,
                    TimeUnit.MILLISECONDS
                )
                .subscribeWith(object : DisposableObserver<GeneralResponse>() {
                    override fun onStart() {
                        // Runs on the coroutine's IO thread at subscription, hence postValue.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: GeneralResponse) {
                        if (response.statusCode == 0) {
                            responseMessage.value = response.message
                        } else {
                            // A non-empty errors list supplies its first entry, e.g. [x, y] gives
                            // x; otherwise the message text is used.
                            error.value = if (response.errors != null &&
                                !response.errors.isNullOrEmpty()
                            ) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        loading.value = View.GONE
                        error.value = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            throwable
                        )
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // Switches to the main thread because setting LiveData.value elsewhere is not allowed.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

}
