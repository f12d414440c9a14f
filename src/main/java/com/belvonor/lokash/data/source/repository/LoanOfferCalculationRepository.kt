/*
 * Fetches a calculated loan offer from the remote service and publishes the result through three
 * LiveData fields: the offer body, a user-facing error string, and a visibility flag for a
 * progress indicator. calculateLoanOffer launches a coroutine on the IO dispatcher, which checks
 * connectivity and then subscribes to the RxJava call. Items are observed on the main thread,
 * where the observer routes each response to either the offer or the error. Without a connection,
 * only error is set and loading is left unchanged.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanOfferCalculationApiService
import com.belvonor.lokash.data.source.remote.loan.request.CalculateLoanOfferRequestBody
import com.belvonor.lokash.data.source.remote.loan.response.CalculateLoanOfferResponse
import com.belvonor.lokash.data.source.remote.loan.response.CalculateLoanOfferResponseBody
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

class LoanOfferCalculationRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanOfferCalculationApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Written only when statusCode is 0 and data is non-null.
     */
    val loanOffer = MutableLiveData<CalculateLoanOfferResponseBody>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE from subscription until onComplete or onError sets it to View.GONE.
     */
    val loading = MutableLiveData<Int>()

    fun calculateLoanOffer(loanProductId: Int, amount: String, repaymentPeriod: Int) {
        launchCoroutineScope(loanProductId, amount, repaymentPeriod)
    }

    private fun launchCoroutineScope(loanProductId: Int, amount: String, repaymentPeriod: Int) {
        // The launched coroutine finishes as soon as callWebService returns, which is right after
        // subscribing, not when the response arrives.
        CoroutineScope(Dispatchers.IO).launch { callWebService(loanProductId, amount, repaymentPeriod) }
    }

    suspend fun callWebService(loanProductId: Int, amount: String, repaymentPeriod: Int) {
        if (networkHelper.isNetworkConnected()) {
            val request = CalculateLoanOfferRequestBody(loanProductId, amount, repaymentPeriod)
            apiInterface.calculateLoanOffer(helperRepository.privateHeaders(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<CalculateLoanOfferResponse>() {
                    override fun onStart() {
                        // onStart runs on the subscribing IO thread, before observeOn applies, so
                        // postValue is needed; the other callbacks set value directly because they
                        // run on the main thread.
                        loading.postValue(View.VISIBLE);
                    }
                    override fun onNext(response: CalculateLoanOfferResponse) {
                        if (response.statusCode == 0)
                            if (response.data != null) {
                                loanOffer.value = response.data!!
                            } else {
                                error.value =
                                    application.applicationContext.getString(R.string.no_data)
                            }
                        else {
                            // Uses the first entry of errors when there is one; a null or empty
                            // list falls back to message.
                            error.value =
                                if (!response.errors.isNullOrEmpty())
                                    response.errors!![0] else
                                    response.message
                        }
                    }
                    override fun onError(throwable: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        loading.value = View.GONE
                    }
                    override fun onComplete() {
                        loading.value = View.GONE;
                    }
            });
        } else {
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            // LiveData.setValue may only be called on the main thread, hence the switch away from
            // the IO coroutine.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
