/*
 * Fetches the marital status options from the server and exposes them, along with error text and a
 * loading flag, as LiveData for observers. refreshMaritalStatus() launches callWebService() on an
 * IO coroutine. When connected, that method subscribes to the service's Rx observable with private
 * headers and maps the response onto the fields; when offline it only sets error.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.maritalstatus.api.MaritalStatusApiService
import com.belvonor.lokash.data.source.remote.maritalstatus.response.MaritalStatusResponse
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

class MaritalStatusRepository @Inject constructor(private val helperRepository: HelperRepository, private val apiInterface: MaritalStatusApiService, private val application: Application, private val networkHelper: NetworkHelper){
    /**
     * Holds the server's list unchanged. It is set only when statusCode is 0 and data is non-null.
     */
    val maritalStatus: MutableLiveData<List<String>> = MutableLiveData()
    val error: MutableLiveData<String>  = MutableLiveData()
    /**
     * Carries View.VISIBLE while a request is in flight and View.GONE after completion or failure,
     * so observers can pass it straight to setVisibility.
     */
    val loading: MutableLiveData<Int> = MutableLiveData()

    /**
     * Run the web service again
     */
    fun refreshMaritalStatus() { launchCoroutineScope() }

    /**
     * Run the web service
     */
    private fun launchCoroutineScope(){ CoroutineScope(Dispatchers.IO).launch { callWebService() } }

    /**
     * call the web service
     */
    suspend fun callWebService(){
        if (networkHelper.isNetworkConnected()){
            val observable = apiInterface.getMaritalStatus(helperRepository.privateHeaders())
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object: DisposableObserver<MaritalStatusResponse>(){
                    override fun onStart() { loading.postValue(View.VISIBLE) }
                    override fun onNext(response: MaritalStatusResponse) {
                        if (response.statusCode == 0){
                            // A success status with null data is still reported through error,
                            // using the no_data string, and leaves maritalStatus untouched. An
                            // empty list is published as is.
                            if (response.data == null) error.value = application.applicationContext.getString(R.string.no_data)
                            else maritalStatus.value = response.data!!
                        }else error.value = if (!response.errors.isNullOrEmpty()) response.errors!![0] else response.message
                    }
                    // Rx never calls onComplete after onError, so loading must be hidden here as
                    // well.
                    override fun onError(throwable: Throwable) {
                        loading.value = View.GONE
                        error.value = Util.getNetworkErrorMessage(application.applicationContext, throwable)
                    }
                    override fun onComplete() { loading.value = View.GONE }
                })
        } else withContext(Dispatchers.Main) { error.value = application.applicationContext.getString(R.string.no_internet_connection) }
    }
}
