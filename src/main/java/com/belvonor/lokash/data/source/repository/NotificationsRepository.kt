/*
 * Runs the app's notification network calls and publishes each call's outcome through LiveData
 * fields: fetching the list, marking chosen or all notifications read, and deleting all or chosen
 * notifications. Every public entry method launches a coroutine on Dispatchers.IO that calls the
 * matching suspend method. That method checks connectivity, then subscribes to the RxJava
 * observable from NotificationService using the headers from HelperRepository. A statusCode of 0
 * fills the result field, any other status fills the error field, and transport failures are
 * turned into text by Util.getNetworkErrorMessage. Each operation owns its own result, error and
 * loading fields, so an observer of one operation never sees another's state.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.notification.api.NotificationService
import com.belvonor.lokash.data.source.remote.notification.request.NotificationRequestBody
import com.belvonor.lokash.data.source.remote.notification.response.NotificationResponse
import com.belvonor.lokash.data.source.remote.notification.response.NotificationResponseBody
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
 * All four dependencies are injected. The class keeps no state besides the LiveData fields
 * declared alongside each operation.
 */
class NotificationsRepository @Inject constructor(private val helperRepository: HelperRepository,
                                                  private val apiInterface: NotificationService,
                                                  private val application: Application,
                                                  private val networkHelper: NetworkHelper) {

    /**
     * Set only when a response has statusCode 0 and non-null data, so it keeps the last good list
     * while later calls fail.
     */
    val notifications = MutableLiveData<List<NotificationResponseBody>>()
    /**
     * Receives the server's error text, the no_data string, the offline string or a network error
     * message. Each new error replaces the previous one.
     */
    val notificationsError = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE or View.GONE, so an observer can pass the value straight to a view's
     * visibility.
     */
    val notificationsLoading = MutableLiveData<Int>()


    // JVM name differs from the getter of `notifications`
    @JvmName("getNotifications_2")
    fun getNotifications(){
        // Fire-and-forget: the method returns at once and the outcome arrives only through the
        // three LiveData fields above.
        getNotificationsCoroutineScope()
    }

    private fun getNotificationsCoroutineScope(){
        // Each call builds a new scope that nothing else holds, so two quick calls run two
        // independent requests.
        CoroutineScope(Dispatchers.IO).launch {
            getNotificationsWebService()
        }
    }

    /**
     * Callable directly from another coroutine. It suspends only in the offline branch, where it
     * switches to the main dispatcher; otherwise it returns as soon as the subscription is set up.
     */
    suspend fun getNotificationsWebService(){
        // When offline, no request is made and the loading field is left untouched; only the error
        // field changes.
        if (networkHelper.isNetworkConnected()){
            // The headers are fetched fresh for every request rather than cached here.
            apiInterface.getNotifications(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<NotificationResponse>(){
                    // onStart runs during subscribe, on the IO coroutine's thread, which is why
                    // postValue is used instead of assigning value.
                    override fun onStart() {
                        notificationsLoading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: NotificationResponse) {
                        // The three outcomes are: status 0 with data publishes the list; status 0
                        // with null data publishes the no_data string as an error, not an empty
                        // list; any other status goes to the error branch.
                        if (t.statusCode == 0){
                            if (t.data != null){
                                notifications.value = t.data
                            } else {
                                notificationsError.value = application.applicationContext.getString(R.string.no_data)
                            }
                        } else {
                            // For example, errors ["Token expired"] publishes "Token expired". A
                            // null or empty errors list falls back to the message field.
                            notificationsError.value = if (t.errors != null && t.errors.isNotEmpty()) t.errors[0] else t.message
                        }
                    }

                    // Once onError runs, onComplete is not called, so the loading indicator has to
                    // be hidden here as well.
                    override fun onError(e: Throwable) {
                        notificationsError.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        notificationsLoading.value = View.GONE
                    }

                    // Runs after a normal response, whatever its status code, so loading ends for
                    // both server success and server error.
                    override fun onComplete() {
                        notificationsLoading.value = View.GONE
                    }

                })
        } else {
            // The string is resolved before switching threads, and withContext(Dispatchers.Main)
            // is used because assigning value has to happen on the main thread.
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main){
                notificationsError.value = errorMessage
            }
        }
    }

    /**
     * Result, error and loading fields for marking selected notifications read. They follow the
     * same rules as the notification-list fields, but the result is the server's message text.
     */
    val readMultipleNotificationsResponse = MutableLiveData<String>()
    val readMultipleNotificationsError = MutableLiveData<String>()
    val readMultipleNotificationsLoading = MutableLiveData<Int>()

    /**
     * The ids are passed on unchanged and only read when the request is built.
     */
    fun readMultipleNotifications(notificationIds: ArrayList<String>){
        readMultipleNotificationsCoroutineScope(notificationIds)
    }

    private fun readMultipleNotificationsCoroutineScope(notificationIds: ArrayList<String>){
        CoroutineScope(Dispatchers.IO).launch {
            readMultipleNotificationsWebService(notificationIds)
        }
    }

    suspend fun readMultipleNotificationsWebService(notificationIds: ArrayList<String>){
        if (networkHelper.isNetworkConnected()){
            // Wraps each id in its own NotificationRequestBody, keeping the caller's order. For
            // example, ["7", "9"] becomes two bodies. An empty list sends an empty list of bodies.
            val notificationRequestBodies = arrayListOf<NotificationRequestBody>()
            notificationIds.forEach {
                notificationRequestBodies.add(NotificationRequestBody(it))
            }
            apiInterface.readMultipleNotifications(helperRepository.privateHeaders(), notificationRequestBodies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>(){
                    override fun onStart() {
                        readMultipleNotificationsLoading.postValue(View.VISIBLE)
                    }

                    // Success publishes only the server's message; the caller is expected to
                    // refresh the list, since notifications is not updated here.
                    override fun onNext(t: GeneralResponse) {
                        if (t.statusCode == 0){
                            readMultipleNotificationsResponse.value = t.message
                        } else {
                            readMultipleNotificationsError.value = if (t.errors != null && t.errors.isNotEmpty()) t.errors[0] else t.message
                        }
                    }

                    override fun onError(e: Throwable) {
                        readMultipleNotificationsError.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        readMultipleNotificationsLoading.value = View.GONE
                    }

                    override fun onComplete() {
                        readMultipleNotificationsLoading.value = View.GONE
                    }

                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main){
                readMultipleNotificationsError.value = errorMessage
            }
        }
    }

    /**
     * Result, error and loading fields for marking every notification read, used the same way as
     * the other operations' trios.
     */
    val readAllNotificationsResponse = MutableLiveData<String>()
    val readAllNotificationsError = MutableLiveData<String>()
    val readAllNotificationsLoading = MutableLiveData<Int>()

    /**
     * userId is sent to the service as given; no check is made here.
     */
    fun readAllNotifications(userId: Int){
        readAllNotificationsCoroutineScope(userId)
    }

    private fun readAllNotificationsCoroutineScope(userId: Int){
        CoroutineScope(Dispatchers.IO).launch {
            readAllNotificationsWebService(userId)
        }
    }

    /**
     * Same flow as readMultipleNotificationsWebService, except the request carries the user id
     * instead of a list of bodies.
     */
    suspend fun readAllNotificationsWebService(userId: Int){
        if (networkHelper.isNetworkConnected()){
            apiInterface.readAllNotifications(helperRepository.privateHeaders(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>(){
                    override fun onStart() {
                        readAllNotificationsLoading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: GeneralResponse) {
                        if (t.statusCode == 0){
                            readAllNotificationsResponse.value = t.message
                        } else {
                            readAllNotificationsError.value = if (t.errors != null && t.errors.isNotEmpty()) t.errors[0] else t.message
                        }
                    }

                    override fun onError(e: Throwable) {
                        readAllNotificationsError.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        readAllNotificationsLoading.value = View.GONE
                    }

                    override fun onComplete() {
                        readAllNotificationsLoading.value = View.GONE
                    }

                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main){
                readAllNotificationsError.value = errorMessage
            }
        }
    }

    /**
     * Result, error and loading fields for deleting all notifications.
     */
    val deleteAllNotificationsResponse = MutableLiveData<String>()
    val deleteAllNotificationsError = MutableLiveData<String>()
    val deleteAllNotificationsLoading = MutableLiveData<Int>()

    fun deleteAllNotifications(){
        deleteAllNotificationsCoroutineScope()
    }

    private fun deleteAllNotificationsCoroutineScope(){
        CoroutineScope(Dispatchers.IO).launch {
            deleteAllNotificationsWebService()
        }
    }

    suspend fun deleteAllNotificationsWebService(){
        if (networkHelper.isNetworkConnected()){
            // This request sends only the headers, so which notifications are removed is decided
            // by the server from those headers.
            apiInterface.deleteNotifications(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>(){
                    override fun onStart() {
                        deleteAllNotificationsLoading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: GeneralResponse) {
                        if (t.statusCode == 0){
                            // As with the read operations, notifications is not cleared here; an
                            // observer has to fetch again to see the empty list.
                            deleteAllNotificationsResponse.value = t.message
                        } else {
                            deleteAllNotificationsError.value = if (t.errors != null && t.errors.isNotEmpty()) t.errors[0] else t.message
                        }
                    }

                    override fun onError(e: Throwable) {
                        deleteAllNotificationsError.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        deleteAllNotificationsLoading.value = View.GONE
                    }

                    override fun onComplete() {
                        deleteAllNotificationsLoading.value = View.GONE
                    }

                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main){
                deleteAllNotificationsError.value = errorMessage
            }
        }
    }

    /**
     * Result, error and loading fields for deleting selected notifications, kept apart from the
     * delete-all fields so both can be observed at once.
     */
    val deleteMultipleNotificationsResponse = MutableLiveData<String>()
    val deleteMultipleNotificationsError = MutableLiveData<String>()
    val deleteMultipleNotificationsLoading = MutableLiveData<Int>()

    fun deleteMultipleNotifications(notificationIds: ArrayList<String>){
        deleteMultipleNotificationsCoroutineScope(notificationIds)
    }

    private fun deleteMultipleNotificationsCoroutineScope(notificationIds: ArrayList<String>){
        CoroutineScope(Dispatchers.IO).launch {
            deleteMultipleNotificationsWebService(notificationIds)
        }
    }

    suspend fun deleteMultipleNotificationsWebService(notificationIds: ArrayList<String>){
        if (networkHelper.isNetworkConnected()){
            // Builds the same per-id body list as the mark-read request, but sends it to the
            // delete endpoint.
            val notificationRequestBodies = arrayListOf<NotificationRequestBody>()
            notificationIds.forEach {
                notificationRequestBodies.add(NotificationRequestBody(it))
            }
            apiInterface.deleteMultipleNotifications(helperRepository.privateHeaders(), notificationRequestBodies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>(){
                    override fun onStart() {
                        deleteMultipleNotificationsLoading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: GeneralResponse) {
                        if (t.statusCode == 0){
                            deleteMultipleNotificationsResponse.value = t.message
                        } else {
                            // Picks the error the same way as the other operations: the first
                            // entry of errors if present, otherwise message.
                            deleteMultipleNotificationsError.value = if (t.errors != null && t.errors.isNotEmpty()) t.errors[0] else t.message
                        }
                    }

                    override fun onError(e: Throwable) {
                        deleteMultipleNotificationsError.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        deleteMultipleNotificationsLoading.value = View.GONE
                    }

                    override fun onComplete() {
                        deleteMultipleNotificationsLoading.value = View.GONE
                    }

                })
        } else {
            // Offline handling matches the other operations: only the error field is set, on the
            // main thread.
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main){
                deleteMultipleNotificationsError.value = errorMessage
            }
        }
    }

}
