/*
 * Loads the user's settings from a remote service and publishes the outcome through three LiveData
 * fields instead of returning it. fetchSettings moves onto an IO coroutine, and callWebService
 * checks connectivity, gets the private headers and user id from HelperRepository, and subscribes
 * to the service's Observable. The observer maps the server's status code either to settings or to
 * a localized error. It also switches loading between VISIBLE and GONE around the request.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.settings.api.UserSettingsService
import com.belvonor.lokash.data.source.remote.settings.response.SettingsResponse
import com.belvonor.lokash.data.source.remote.settings.response.SettingsResponseBody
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

class UserSettingsRepository @Inject constructor(private val helperRepository: HelperRepository,
                                                 private val apiInterface: UserSettingsService,
                                                 private val application: Application,
                                                 private val networkHelper: NetworkHelper
) {

    /**
     * Holds the last body received with status 200 and non-null data; nothing here clears it when
     * a later call fails.
     */
    val settings = MutableLiveData<SettingsResponseBody>()
    /**
     * User-facing error text: a string resource, the server's customerMessage, or the message
     * built by Util.getNetworkErrorMessage.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds a View visibility constant (VISIBLE or GONE) so observers can apply it directly; the
     * no-connection branch leaves it unchanged.
     */
    val loading = MutableLiveData<Int>()

    /**
     * Returns immediately, and each call starts a new scope on the IO dispatcher, so callers learn
     * the outcome only from the LiveData fields.
     */
    fun fetchSettings() {
        // run a background thread for fetching data from API
        // Call a Coroutine Scope and call the service
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    /**
     * Returns once the subscription is made, not when the response arrives; it suspends only in
     * the no-connection branch while switching to Main.
     */
    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            val privateHeaders = helperRepository.privateHeaders()
            val userId = helperRepository.getUserId()
            // The request is subscribed on the io scheduler and its items are moved to the main
            // thread before a 400 ms debounce; if the stream completes within that window,
            // debounce emits the pending item at completion instead of waiting.
            apiInterface.getSettings(privateHeaders, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400L, TimeUnit.MILLISECONDS)
                .subscribe(object :
                    DisposableObserver<SettingsResponse>() {
                    override fun onStart() {
                        // onStart runs during subscribe on the calling IO thread, so postValue is
                        // used; setting value directly off the main thread would throw.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: SettingsResponse) {
                        // Reference The Err Code and show customer friendly message from server
                        when {
                            // A zero status is treated as having no usable server answer and gets
                            // the generic other_issue text.
                            response.httpStatusCode == 0 -> {
                                error.value = application.applicationContext.getString(R.string.other_issue)
                            }
                            // Example: status 200 with data set fills settings, and status 200
                            // with null data falls back to other_issue; any other code, such as
                            // 404, shows the server's customerMessage.
                            response.httpStatusCode == 200 -> {
                                if (response.data == null) {
                                    val errorMessage = application.applicationContext.getString(R.string.other_issue)
                                    error.value = errorMessage
                                } else {
                                    settings.value = response.data!!
                                }
                            }
                            else -> {
                                error.value = response.customerMessage
                            }
                        }
                    }

                    // An error ends the stream without onComplete, so loading must be hidden here
                    // as well.
                    override fun onError(throwable: Throwable) {
                        error.value = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            throwable
                        )
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            // LiveData.setValue requires the main thread, hence the switch from the IO coroutine
            // before setting error.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }

        }
    }

}
