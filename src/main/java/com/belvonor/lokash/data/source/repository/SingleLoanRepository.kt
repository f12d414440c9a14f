/*
 * Fetches one loan by id and publishes the outcome through three LiveData fields: loan holds the
 * body, error holds a message and loading holds a View visibility constant. getSingleLoan starts a
 * coroutine on the IO dispatcher, which checks connectivity and then either sets a no-connection
 * message on the main dispatcher or subscribes to the loan API call. The Rx chain runs the request
 * on an IO scheduler and delivers results on the Android main thread, so the observer callbacks
 * can assign values directly.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.LoanResponseBody
import com.belvonor.lokash.data.source.remote.loan.response.SingleLoanResponse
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

class SingleLoanRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper,
) {
    val loan = MutableLiveData<LoanResponseBody>()
    val error = MutableLiveData<String?>()
    val loading = MutableLiveData<Int>()

    fun getSingleLoan(loanId: Int) {
        launchCoroutineScope(loanId)
    }

    private fun launchCoroutineScope(loanId: Int) {
        // Each call builds its own scope on the IO dispatcher, so the connectivity check and the
        // subscribe step run off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(loanId)
        }
    }

    suspend fun callWebService(loanId: Int) {
        if (networkHelper.isNetworkConnected())
            apiInterface.getSingleLoan(helperRepository.privateHeaders(), loanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<SingleLoanResponse>() {
                    override fun onStart() {
                        // onStart runs on the thread that subscribes, which here is the IO
                        // coroutine thread, so postValue is used instead of a direct assignment.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: SingleLoanResponse) {
                        // A status code of 0 counts as success, and a success with null data still
                        // yields the no_data message rather than a loan.
                        if (response.statusCode == 0) {
                            if (response.data != null) {
                                loan.value = response.data!!
                            } else {
                                error.value = application.applicationContext.getString(R.string.no_data)
                            }
                        } else {
                            // On a nonzero status only the first error is shown: errors ["Invalid
                            // id", "Expired"] gives "Invalid id", while a null or empty list falls
                            // back to message.
                            error.value = if (response.errors != null && response.errors!!.isNotEmpty()) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
                        }
                    }

                    override fun onError(currentError: Throwable) {
                        val errorMessage = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            currentError
                        )
                        error.value = errorMessage
                        // onComplete does not follow onError, so loading is hidden here as well.
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        // onComplete and onError set loading back to GONE.
                        loading.value = View.GONE
                    }
                })
        else {
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            // A direct value assignment on LiveData must happen on the main thread, so the context
            // is switched; loading is left unchanged on this path.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
