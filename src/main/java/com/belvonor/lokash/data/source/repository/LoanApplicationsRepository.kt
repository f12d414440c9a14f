/*
 * Loads the list of loan applications from the loan API and publishes it through LiveData instead
 * of returning it. getLoanApplications_2 launches a coroutine on the IO dispatcher, which checks
 * connectivity and subscribes to the Rx request. Results, failures and the loading flag are then
 * set on the main thread. A statusCode of 0 with a non-null list fills loanApplications, while
 * every other outcome writes a message to error.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.LoanApplicationsResponse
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

class LoanApplicationsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper

) {

    /**
     * Set only when the server reports statusCode 0 with a non-null data list; an empty list still
     * counts as data and is posted as is.
     */
    val loanApplications = MutableLiveData<List<SingleLoanApplicationResponseBody>>()
    val error = MutableLiveData<String>()

    /**
     * Holds View.VISIBLE while the request runs and View.GONE after completion or error.
     */
    val loading = MutableLiveData<Int>()


    /**
     * Returns immediately; callers observe loanApplications, error and loading for the result.
     */
    fun getLoanApplications_2() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        // Runs the service call in a coroutine on the IO dispatcher instead of the calling thread
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    /**
     * Runs on an IO thread when started by getLoanApplications_2, so the no-network branch has to
     * switch to the main dispatcher before touching error.
     */
    suspend fun callWebService() {

        if (networkHelper.isNetworkConnected()) {

            apiInterface.getLoanApplications(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoanApplicationsResponse>() {
                    override fun onStart() {
                        // onStart fires on the subscribing IO thread, hence postValue rather than
                        // assigning value, which would throw off the main thread.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(data: LoanApplicationsResponse) {
                        if (data.statusCode == 0) {
                            // A null data list with statusCode 0 is reported as the no_data string
                            // instead of posting anything to loanApplications.
                            data.data?.let { listData ->
                                loanApplications.value = listData
                            } ?: kotlin.run {
                                error.value = application.applicationContext.getString(R.string.no_data)
                            }
                        } else {
                            // The first entry of errors wins; if the list is null or empty,
                            // message is shown instead.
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
                        // onComplete is skipped after an error, so loading must be cleared here
                        // too.
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }

                })

        } else {
            val noInternetMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main) {
                error.value = noInternetMessage
            }
        }
    }
}
