/*
 * Loads income-source durations from a remote service and publishes the outcome through three
 * LiveData fields. A public trigger starts a coroutine on the IO dispatcher. That coroutine checks
 * connectivity and subscribes to the service call. The request runs on an Rx IO scheduler and its
 * results come back on the main thread. There the observer fills in the durations list, an error
 * message or the loading visibility.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.ArrayDataGeneralResponse
import com.belvonor.lokash.data.source.remote.incomesourcedurations.api.IncomeSourceDurationsService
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

class IncomeSourceDurationsRepository@Inject constructor(private val helperRepository: HelperRepository,
                                                         private val apiInterface: IncomeSourceDurationsService,
                                                         private val application: Application,
                                                         private val networkHelper: NetworkHelper) {

    /**
     * Changes only on status code zero with non-null data; otherwise the previous list stays.
     */
    val incomeSourceDurations = MutableLiveData<List<String>>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Int>()

    /**
     * Every call builds a new IO scope, so repeated calls start separate requests.
     */
    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            // Debounce holds each item for 400 ms of silence, but flushes the pending item at
            // completion, so a single response is not delayed the full 400 ms.
            apiInterface
                .getIncomeSourceDurations(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<ArrayDataGeneralResponse>() {

                    // Runs during subscription on the coroutine's IO thread, before any scheduler
                    // switch, so it must post the value instead of assigning it.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: ArrayDataGeneralResponse) {
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                // Returning here still lets onComplete hide the loading indicator.
                                error.value = application.applicationContext.getString(R.string.no_data)
                                return
                            }
                            incomeSourceDurations.value = response.data
                        } else {
                            // For a failed status the first errors entry wins when present, else
                            // the message: errors ["A","B"] gives "A", an empty list gives
                            // message.
                            error.value = if ((response.errors != null && response.errors?.isNotEmpty() == true)) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
                        }
                    }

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
            // Assigning a LiveData value requires the main thread, and this branch runs on the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                error.value = application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

    fun getIncomeSourceDurations_2() {
        launchCoroutineScope()
    }

}
