/*
 * Fetches one loan application by id and publishes the result, an error text, or loader visibility
 * through LiveData fields. getSingleLoanApplication launches callWebService on the IO dispatcher.
 * That method checks connectivity, sends the request with the private headers, and handles results
 * on the main thread. A response with status 0 but no data is reported as an error, and
 * loanApplication keeps its previous value.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanApplicationResponse
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanApplicationResponseBody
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

class SingleLoanApplicationRepository @Inject constructor(
        private val helperRepository: HelperRepository,
        private val apiInterface: LoanApiService,
        private val application: Application,
        private val networkHelper: NetworkHelper
) {
    /**
     * Set only when statusCode is 0 and data is non-null.
     */
    val loanApplication = MutableLiveData<SingleLoanApplicationResponseBody>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE once a request subscribes and View.GONE when it completes or fails. It is
     * not touched when offline.
     */
    val loading = MutableLiveData<Int>()

    fun getSingleLoanApplication(loanId: Int) {
        launchCoroutineScope(loanId)
    }

    private fun launchCoroutineScope(loanId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(loanId)
        }
    }

    suspend fun callWebService(loanId: Int) {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getSingleLoanApplication(helperRepository.privateHeaders(), loanId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(400L, TimeUnit.MILLISECONDS)
                    .subscribe(object : DisposableObserver<SingleLoanApplicationResponse>() {

                        // postValue is used because onStart runs on the IO coroutine thread that
                        // subscribes, not on the main thread.
                        override fun onStart() {
                            /**Show loader here...**/
                            loading.postValue(View.VISIBLE)
                        }

                        override fun onNext(response: SingleLoanApplicationResponse) {
                            if (response.statusCode == 0) {
                                // Status 0 alone is not enough: a null data falls through to the
                                // run block and sets the no_data string instead.
                                response.data?.let {
                                    loanApplication.value = it
                                } ?: run {
                                    error.value = application.applicationContext.getString(R.string.no_data)
                                }
                            } else {
                                val errors = response.errors
                                // On a non-zero status the first errors entry wins, so ["A", "B"]
                                // gives "A". A null or empty list gives message.
                                error.value = if (!errors.isNullOrEmpty()) errors[0] else response.message
                            }
                        }

                        // RxJava does not follow onError with onComplete, so the loader is hidden
                        // here too.
                        override fun onError(e: Throwable) {
                            error.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                            loading.value = View.GONE
                        }

                        override fun onComplete() {
                            /**Remove loader here...**/
                            loading.value = View.GONE
                        }

                    })
        } else {
            // Switching to Main is needed because this coroutine runs on an IO thread and the
            // value setter requires the main thread.
            withContext(Dispatchers.Main) {
                error.value = application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }
}
