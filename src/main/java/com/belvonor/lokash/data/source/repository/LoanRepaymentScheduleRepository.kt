/*
 * Loads the repayment schedule of one loan, chosen by its id, from the remote API and exposes the
 * schedule, an error text and a loading visibility value as LiveData. Each getLoanPaymentSchedule
 * call runs callWebService in its own IO coroutine. When online, it subscribes to the Rx request,
 * whose observer writes the holders. When offline, it only publishes the no-connection text on the
 * main thread.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleBody
import com.belvonor.lokash.data.source.remote.loan.response.LoanRepaymentScheduleResponse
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

class LoanRepaymentScheduleRepository @Inject constructor(private val helperRepository: HelperRepository, private val apiInterface: LoanApiService, private val application: Application, private val networkHelper: NetworkHelper) {
    /**
     * Replaced whole on each successful response whose data is present. A null data keeps the
     * previous list and sets the no_data error instead.
     */
    private val repaymentSchedules = MutableLiveData<List<LoanRepaymentScheduleBody>>()
    private val error = MutableLiveData<String>()
    /**
     * View.VISIBLE from the start of the subscription until onComplete or onError sets View.GONE.
     */
    private val loading = MutableLiveData<Int>()

    fun getRepaymentSchedules(): MutableLiveData<List<LoanRepaymentScheduleBody>> {
        return repaymentSchedules
    }

    fun getError():MutableLiveData<String>{
        return error
    }
    fun getLoading():MutableLiveData<Int>{
        return loading
    }

    /**
     * loanId is passed unchanged to the API call. The method returns at once, and results are read
     * from the LiveData getters.
     */
    fun getLoanPaymentSchedule(loanId: Int) {
        launchCoroutineScope(loanId)
    }

    private fun launchCoroutineScope(loanId: Int){
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch{
            callWebService(loanId)
        }
    }

    suspend fun callWebService(loanId: Int) {
        if (networkHelper.isNetworkConnected()) {
            // debounce holds each emission for 400 ms and drops it if another follows within that
            // window. A single response is still delivered, at the latest when the upstream
            // completes.
            apiInterface.getLoanPaymentSchedule(helperRepository.privateHeaders(),loanId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .subscribe(object : DisposableObserver<LoanRepaymentScheduleResponse>() {
                        override fun onStart() {
                            getLoading().postValue(View.VISIBLE)
                        }

                        override fun onNext(t: LoanRepaymentScheduleResponse) {
                            // Only statusCode 0 is success. On failure the first entry of errors
                            // is shown, so errors = ["Loan not found"] gives that text; when
                            // errors is null or empty, message is used.
                            if (t.statusCode == 0) {
                                if(t.data == null){
                                    getError().value = application.applicationContext.getString(R.string.no_data)
                                }else{
                                    getRepaymentSchedules().value = t.data!!
                                }
                            } else {
                                getError().value = if (t.errors.isNullOrEmpty()) {
                                    t.message
                                    } else {
                                    t.errors!![0]
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            val error = Util.getNetworkErrorMessage(application.applicationContext, e)
                            getError().value = error
                            // Clears the loading flag here because onComplete is not called after
                            // onError.
                            getLoading().value = View.GONE
                        }

                        override fun onComplete() {
                            getLoading().value = View.GONE
                        }
                    })
        } else {
            val internetConn = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main) {
                getError().value = internetConn
            }
        }
    }
}
