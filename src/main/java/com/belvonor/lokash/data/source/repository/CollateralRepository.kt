/*
 * Fetches the collateral list from the remote API and exposes the result through three LiveData
 * fields that callers observe. getCollaterals starts an IO coroutine, and callWebService checks
 * connectivity before subscribing to the API stream. The observer then writes the list, an error
 * message or a loading visibility into those fields. Results arrive asynchronously, because
 * callWebService returns as soon as the subscription is made.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.collateral.api.CollateralApiService
import com.belvonor.lokash.data.source.remote.collateral.response.CollateralResponse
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

class CollateralRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: CollateralApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    val collaterals: MutableLiveData<List<String>> = MutableLiveData()
    val error: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds View.VISIBLE while a request runs and View.GONE once it completes or fails.
     */
    val loading: MutableLiveData<Int> = MutableLiveData()

    // Distinct JVM name avoids a clash with the getter of the collaterals property
    @JvmName("getCollaterals_2")
    fun getCollaterals() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    /**
     * Suspends only in the offline branch. On the online path it subscribes and returns without
     * waiting for the response.
     */
    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getCollaterals(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<CollateralResponse>() {
                    // Runs on the subscribing IO coroutine thread rather than the main thread, so
                    // it must use postValue instead of setting value directly.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: CollateralResponse) {
                        // A status code of 0 counts as success, and any other code is reported
                        // through error.
                        if (t.statusCode == 0) {
                            if (t.data == null) {
                                error.value = application.applicationContext.getString(R.string.no_data)
                            } else {
                                collaterals.value = t.data
                            }
                        } else {
                            // The first server error wins over the general message, so errors
                            // ["A","B"] yield "A". A null or empty list falls back to message.
                            error.value = if(t.errors.isNullOrEmpty()) {
                                t.message
                            } else {
                                t.errors!![0]
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val message = Util.getNetworkErrorMessage(application.applicationContext, e)
                        error.value = message
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // LiveData.value may only be set on the main thread, so the offline message is written
            // after switching to Main.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
