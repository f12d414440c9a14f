/*
 * Logs the user out through the logout endpoint and reports the outcome through three LiveData
 * fields for observers. logout() runs callWebService() on an IO coroutine, which checks
 * connectivity and then subscribes to the service's Rx observable with private headers. Success
 * text lands in responseMessage, failure text in error, and loading switches between View.VISIBLE
 * and View.GONE.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.logout.LogoutService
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

class LogoutRepository  @Inject constructor(private val helperRepository: HelperRepository, private val apiInterface: LogoutService, private val application: Application, private val networkHelper: NetworkHelper) {
    val responseMessage: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<String>  = MutableLiveData()
    val loading: MutableLiveData<Int> = MutableLiveData()

    /**
     * Logout user
     */
    fun logout() { CoroutineScope(Dispatchers.IO).launch { callWebService() }}

    suspend fun callWebService(){
        // When offline no request is made and loading is never set. The error is assigned on the
        // main dispatcher because the caller runs on IO.
        if (networkHelper.isNetworkConnected()){
            val observable = apiInterface.logout(helperRepository.privateHeaders())
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>(){
                    // onStart runs during subscribe on the IO coroutine thread rather than the
                    // main thread, so it must use postValue instead of assigning value.
                    override fun onStart() { loading.postValue(View.VISIBLE) }
                    override fun onNext(response: GeneralResponse) {
                        // A statusCode of 0 counts as success. Otherwise the first entry of errors
                        // wins, so errors ["a","b"] yields "a", and a null or empty list falls
                        // back to message.
                        if (response.statusCode == 0)responseMessage.value = response.message
                        else error.value = if (!response.errors.isNullOrEmpty()) response.errors!![0] else response.message
                    }
                    override fun onError(throwable: Throwable) {
                        error.value = Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        loading.value = View.GONE
                    }
                    override fun onComplete() { loading.value = View.GONE }
                })
        }else withContext(Dispatchers.Main) { error.value = application.applicationContext.getString(R.string.no_internet_connection) }
    }
}
