/*
 * Retrieves the list of income sources from a remote service and reports the result through
 * observable LiveData fields for the list, an error text and loading visibility. The refresh entry
 * point launches a coroutine on the IO dispatcher, which either subscribes to the request or, when
 * offline, sets a connectivity error on the main thread. Responses are handled on the main thread
 * after observeOn.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.incomesources.api.IncomeSourcesApiService
import com.belvonor.lokash.data.source.remote.incomesources.response.IncomeSourcesResponse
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

class IncomeSourcesRepository @Inject constructor(private val helperRepository: HelperRepository,
                                                  private val apiInterface: IncomeSourcesApiService,
                                                  private val application: Application,
                                                  private val networkHelper: NetworkHelper) {

    /**
     * Only updated when statusCode is zero and data is non-null; failures leave the last list in
     * place.
     */
    val incomeSources = MutableLiveData<List<String>>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while a request is active and View.GONE after it errors or completes.
     */
    val loading = MutableLiveData<Int>()

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            // The request headers come from the helper repository on each call. The Rx work runs
            // on the IO scheduler and results are observed on the main thread.
            apiInterface
                .getIncomeSources(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<IncomeSourcesResponse>() {

                    // Called synchronously on the subscribing IO coroutine thread, so postValue is
                    // used because direct assignment would fail off the main thread.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: IncomeSourcesResponse) {
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                error.value = application.applicationContext.getString(R.string.no_data)
                                return
                            }
                            incomeSources.value = response.data
                        } else {
                            // A non-zero status shows errors[0] when the list is non-empty, for
                            // example ["X"] gives "X", and falls back to message otherwise.
                            error.value = if ((response.errors != null && response.errors?.isNotEmpty() == true)) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
                        }
                    }

                    // A transport failure is turned into a user message by the utility, and
                    // loading is hidden.
                    override fun onError(throwable: Throwable) {
                        val networkErrorMessage = Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        error.value = networkErrorMessage
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }

                })
        } else {
            withContext(Dispatchers.Main) {
                error.value = application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Returns immediately; callers observe the LiveData fields for the outcome.
     */
    fun refreshIncomeSources() {
        launchCoroutineScope()
    }
}
