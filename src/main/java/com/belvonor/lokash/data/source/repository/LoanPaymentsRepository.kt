/*
 * Loads the payment records of one loan from the remote service and exposes them through LiveData,
 * along with an error string and a progress visibility flag. getLoanPayments starts an
 * IO-dispatcher coroutine that checks connectivity and then subscribes to the RxJava request.
 * Responses are delivered on the main thread and sorted into either the payment list or an error
 * message. The flow and threading match LoanOfferCalculationRepository; only the request and the
 * result type differ.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponse
import com.belvonor.lokash.data.source.remote.loan.response.LoanPaymentsResponseBody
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

class LoanPaymentsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Set to the whole list from a successful response; an empty list still counts as data, since
     * only null is reported through error.
     */
    val loanPayments = MutableLiveData<List<LoanPaymentsResponseBody>>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Int>()

    fun getLoanPayments(loanId: Int) {
        launchCoroutineScope(loanId)
    }

    private fun launchCoroutineScope(loanId: Int) {
        CoroutineScope(Dispatchers.IO).launch { callWebService(loanId) }
    }

    /**
     * Can be called from any coroutine, but it does not wait for the response: it returns once the
     * subscription is made.
     */
    suspend fun callWebService(loanId: Int) {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getLoanPayments(helperRepository.privateHeaders(), loanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoanPaymentsResponse>() {
                    override fun onStart() {
                        // Posted because this runs on the calling IO thread; observeOn moves only
                        // the later events to the main thread.
                        loading.postValue(View.VISIBLE);
                    }
                    override fun onNext(response: LoanPaymentsResponse) {
                        if (response.statusCode == 0)
                            if (response.data != null) {
                                loanPayments.value = response.data!!
                            } else {
                                error.value =
                                    application.applicationContext.getString(R.string.no_data)
                            }
                        else {
                            // A non-zero statusCode reports the first error text, or message when
                            // errors is null or empty.
                            error.value =
                                if (!response.errors.isNullOrEmpty())
                                    response.errors!![0] else
                                    response.message
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        // Progress is hidden only on terminal events, so it stays visible while
                        // onNext handles the item.
                        loading.value = View.GONE;
                    }

                    override fun onComplete() {
                        loading.value = View.GONE;
                    }
                });
        } else {
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
