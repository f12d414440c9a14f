/*
 * Loads the list of income ranges from the remote API and exposes the result through LiveData
 * fields for the ranges, an error message and a progress visibility value. refreshIncomeRanges
 * launches a coroutine on the IO dispatcher that calls callWebService. If the network is up, that
 * method subscribes an Rx observer whose callbacks update the fields. Otherwise it only reports a
 * missing connection, and loading is left untouched.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.incomeranges.api.GetIncomeRangesApiService
import com.belvonor.lokash.data.source.remote.incomeranges.response.IncomeRangesResponse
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

class IncomeRangesRepository @Inject constructor(private val helperRepository: HelperRepository,
    private val apiInterface: GetIncomeRangesApiService,
                                         private val application: Application,
                                         private val networkHelper: NetworkHelper
) {

    /**
     * Updated only when a response has status 0 and non-null data; otherwise the previous list
     * stays.
     */
    val incomeRanges = MutableLiveData<List<String>>()
    val error = MutableLiveData<String>()
    /**
     * Set to View.VISIBLE when the subscription starts, and to View.GONE on error or completion.
     */
    val loading: MutableLiveData<Int> = MutableLiveData()

    /**
     * Fire-and-forget: each call creates a new IO scope and returns before the request finishes.
     */
    fun refreshIncomeRanges() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    /**
     * Only subscribes; results arrive later through the observer callbacks.
     */
    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getIncomeRanges(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<IncomeRangesResponse>() {
                    // Called during subscription, which happens on the IO coroutine thread when
                    // launched by refreshIncomeRanges, hence postValue.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: IncomeRangesResponse) {
                        // Status 0 is treated as success, but a null data payload is still turned
                        // into the no-data message.
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                error.value = application.applicationContext.getString(R.string.no_data)
                                return
                            }
                            incomeRanges.value = response.data;
                        } else {
                            // Shows the first listed error, for example "A" from ["A", "B"], and
                            // uses message when errors is null or empty.
                            error.value = if (response.errors?.isNotEmpty() == true)
                                response.errors!![0]
                            else
                                response.message
                        }
                    }

                    // Converts the throwable into a user message and hides progress, since no
                    // onComplete follows an error.
                    override fun onError(throwable: Throwable) {
                        val errorMessage =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        error.value = errorMessage
                        loading.value = View.GONE
                    }

                    // Also runs after a non-zero status in onNext, so progress is hidden in that
                    // case too.
                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        }
        else {
            // The message is built off the main thread, and only the assignment switches to
            // Dispatchers.Main.
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
