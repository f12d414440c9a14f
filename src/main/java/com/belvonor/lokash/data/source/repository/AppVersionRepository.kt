/*
 * Fetches app version data from a remote service and publishes the result into three LiveData
 * holders: the version body, an error message and a loading visibility flag. refreshAppVersion
 * launches a coroutine on the IO dispatcher that checks connectivity. It then either sets an
 * offline message on the main thread or subscribes to the Rx request with private headers.
 * Responses are handled on the main thread, where status code zero with data fills appVersion and
 * anything else fills error.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.appversion.api.GetAppVersionApiService
import com.belvonor.lokash.data.source.remote.appversion.response.AppVersionResponse
import com.belvonor.lokash.data.source.remote.appversion.response.AppVersionResponseBody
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

class AppVersionRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: GetAppVersionApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Keeps the last successful version body; later failures write only to error and leave it as
     * it was.
     */
    private var appVersion = MutableLiveData<AppVersionResponseBody>()
    private var error = MutableLiveData<String>()
    private var loading = MutableLiveData<Int>()

    /**
     *  fetches the app version from the web service
     *
     */
    fun refreshAppVersion() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch { // uses a new co-routine scope for multi-thread programming
            callWebService()
        }
    }

    /**
     *  observes webservice response
     *
     */
    suspend fun callWebService() {

        // When offline, no request is subscribed, so the loading flag is never set to visible for
        // that call.
        if (networkHelper.isNetworkConnected()) {

            // The request runs on an Rx IO thread and callbacks arrive on the main thread, which
            // lets onNext, onError and onComplete assign value directly; debounce holds each
            // response for 400 ms and drops one that another follows within that window.
            apiInterface.getAppVersion(
                helperRepository.privateHeaders()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<AppVersionResponse>() {
                    override fun onStart() {
                        // onStart runs during subscription on the coroutine's IO thread, before
                        // observeOn takes effect, so postValue is needed because value may only be
                        // set on the main thread.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: AppVersionResponse) {

                        // response returned successfully

                        if (response.statusCode == 0) {

                            if (response.data == null) {

                                error.value = application
                                    .applicationContext
                                    .getString(R.string.no_data)

                            } else {

                                appVersion.value = response.data!!

                            }
                        } else {

                            // Picks the first server error when the list is non-empty, else the
                            // top-level message; for example errors ["expired"] yields "expired",
                            // while a null or empty list yields message.
                            error.value =
                                if (response.errors != null && response.errors!!.isNotEmpty()) response.errors!![0] else
                                    response.message

                        }
                    }

                    override fun onError(throwable: Throwable) {

                        // sets error occurred with message
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        // An error ends the stream without onComplete, so the loading flag must be
                        // cleared here too.
                        loading.value = View.GONE

                    }

                    override fun onComplete() {

                        //hides progress bar on completion

                        loading.value = View.GONE

                    }
                })
        } else {

            // This suspend function is still on the IO dispatcher here, so it switches to the main
            // thread before assigning value.
            withContext(Dispatchers.Main) {

                error.value = application.applicationContext.getString(R.string.no_internet_connection)

            }

        }

    }

    /**
     *  returns response from webservice
     */
    fun getAppVersion(): MutableLiveData<AppVersionResponseBody> {

        return appVersion

    }

    /**
     *  observes any error that occurs while calling webservice
     */
    fun getError(): MutableLiveData<String> {
        return error
    }

    /**
     *  observes loading
     */
    fun getLoading(): MutableLiveData<Int> {
        return loading
    }
}
