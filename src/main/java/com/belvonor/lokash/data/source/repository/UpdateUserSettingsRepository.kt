/*
 * Sends user settings and last-read notification markers to the remote settings service, and
 * reports each outcome through three LiveData fields that every request shares. Each public method
 * starts a coroutine on the IO dispatcher. That coroutine checks connectivity, builds a request
 * body and subscribes to the service call. The subscription writes progress to loading, a
 * successful body to settings and any failure message to error, so callers observe these fields
 * instead of receiving a return value. Because the fields are shared, whichever request finishes
 * last decides what observers see.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.settings.api.UpdateSettingsService
import com.belvonor.lokash.data.source.remote.settings.request.LastReadDeviceRequestBody
import com.belvonor.lokash.data.source.remote.settings.request.LastReadTopicRequestBody
import com.belvonor.lokash.data.source.remote.settings.request.SettingsRequestBody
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

/**
 * The helper repository supplies the private headers and user id sent with every call, and the
 * application context is used only to resolve message strings.
 */
class UpdateUserSettingsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: UpdateSettingsService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    /**
     * Receives the body of a successful response from any of the three requests, since all three
     * endpoints answer with SettingsResponse.
     */
    val settings = MutableLiveData<SettingsResponseBody>()
    /**
     * Carries a user-facing message. It is a localized string when there is no connection or when
     * a status of 0 or a 200 without data arrives. It is the server's customerMessage for other
     * statuses, and the text Util builds from a thrown error.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while a request is in flight and View.GONE once the stream completes or
     * fails.
     */
    val loading = MutableLiveData<Int>()


    /**
     * Returns at once, and the coroutine does the work, so results only appear later through the
     * LiveData fields.
     */
    fun updateSettings(fingerPrintAuthentication: Boolean, optIntoPushNotifications: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            settingsWebService(
                fingerPrintAuthentication,
                optIntoPushNotifications
            )
        }
    }

    private suspend fun settingsWebService(
        fingerPrintAuthentication: Boolean,
        optIntoPushNotifications: Boolean
    ) {

        // With no connection, no request is made and loading is left unchanged, and only error is
        // set.
        if (networkHelper.isNetworkConnected()) {

            val requestBody = SettingsRequestBody(
                fingerPrintAuthentication, optIntoPushNotifications
            )
            // The call runs on an RxJava IO thread while the callbacks run on the main thread,
            // which is what lets onNext, onError and onComplete assign LiveData values directly.
            // Debounce holds each response for 400 ms and drops it if another follows sooner; a
            // single response is still passed on when upstream completes.
            apiInterface.updateSettings(
                helperRepository.privateHeaders(),
                helperRepository.getUserId(),
                requestBody
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(object : DisposableObserver<SettingsResponse>() {
                    // onStart runs on the subscribing coroutine thread rather than the main
                    // thread, so postValue is needed instead of setting value.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: SettingsResponse) {
                        // A status code of 0 counts as a generic failure and is checked before the
                        // 200 case.
                        if (response.httpStatusCode == 0) {
                            error.value =
                                application.applicationContext.getString(R.string.other_issue)
                            return
                        }
                        if (response.httpStatusCode == 200) {
                            // A 200 without data is reported like a status of 0, and settings
                            // keeps its previous value.
                            if (response.data == null) {
                                error.value =
                                    application.applicationContext.getString(R.string.other_issue)
                                return
                            }
                            settings.value = response.data!!
                        } else {
                            // Any status other than 0 or 200, for example 400, surfaces the
                            // server's customerMessage as it is.
                            error.value = response.customerMessage
                        }
                    }

                    // loading is hidden here because onComplete is not called after onError.
                    override fun onError(e: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, e)
                        loading.value = View.GONE
                    }

                    // onNext never touches loading, so the indicator is hidden only when the
                    // stream ends.
                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // The switch to the main dispatcher is required because value may only be set on the
            // main thread.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Follows the same flow as updateSettings but sends the last-read topic notification marker,
     * and its response body also lands in settings.
     */
    fun updateLastReadTopicNotification(lastReadTopicNotification: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            lastReadTopicNotification(lastReadTopicNotification)
        }
    }

    private suspend fun lastReadTopicNotification(
        lastReadTopicNotification: Long
    ) {

        if (networkHelper.isNetworkConnected()) {

            // The marker is sent unchanged, with no range check applied.
            val requestBody = LastReadTopicRequestBody(lastReadTopicNotification)

            apiInterface.updateLastReadTopicNotification(
                helperRepository.privateHeaders(),
                helperRepository.getUserId(), requestBody
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(object : DisposableObserver<SettingsResponse>() {
                    override fun onStart() {
                        // postValue is used for the same reason as in updateSettings, since this
                        // callback runs on the coroutine thread.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: SettingsResponse) {
                        if (response.httpStatusCode == 0) {
                            error.value =
                                application.applicationContext.getString(R.string.other_issue)
                            return
                        }
                        // Status handling matches updateSettings, so observers cannot tell which
                        // call produced a settings update or an error.
                        if (response.httpStatusCode == 200) {
                            if (response.data == null) {
                                error.value =
                                    application.applicationContext.getString(R.string.other_issue)
                                return
                            }
                            settings.value = response.data!!
                        } else {
                            error.value = response.customerMessage
                        }
                    }

                    override fun onError(e: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, e)
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // As with settings, only error is set when offline, and loading stays at its last
            // value.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Mirrors updateLastReadTopicNotification for the device marker, using the same callbacks and
     * shared LiveData.
     */
    fun updateLastReadDeviceNotification(lastReadDeviceNotification: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            lastReadDeviceNotification(lastReadDeviceNotification)
        }
    }

    private suspend fun lastReadDeviceNotification(
        lastReadDeviceNotification: Long
    ) {

        if (networkHelper.isNetworkConnected()) {

            // The device marker is sent unchanged in its own request body type.
            val requestBody = LastReadDeviceRequestBody(lastReadDeviceNotification)

            apiInterface.updateLastReadDeviceNotification(
                helperRepository.privateHeaders(),
                helperRepository.getUserId(),
                requestBody
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(object : DisposableObserver<SettingsResponse>() {
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: SettingsResponse) {
                        if (response.httpStatusCode == 0) {
                            error.value =
                                application.applicationContext.getString(R.string.other_issue)
                            return
                        }
                        // Handled identically to the other two requests, so a device-marker
                        // response replaces whatever settings held before.
                        if (response.httpStatusCode == 200) {
                            if (response.data == null) {
                                error.value =
                                    application.applicationContext.getString(R.string.other_issue)
                                return
                            }
                            settings.value = response.data!!
                        } else {
                            error.value = response.customerMessage
                        }
                    }

                    override fun onError(e: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, e)
                        loading.value = View.GONE
                    }

                    // This is the only place the successful path hides loading, after debounce has
                    // delivered any pending response.
                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // Offline handling is the same here, with only error set on the main thread.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

}
