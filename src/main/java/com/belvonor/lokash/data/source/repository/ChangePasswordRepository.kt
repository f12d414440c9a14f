/*
 * Sends a password change request and reports the result through three LiveData holders: a success
 * message, an error message and a loading visibility flag. changePassword passes the three strings
 * to a coroutine on the IO dispatcher, which checks connectivity. It then either sets the offline
 * message on the main thread or builds the request body and subscribes to the Rx call with private
 * headers. The response is handled on the main thread, where status code zero publishes its
 * message and any other code publishes an error.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.change.api.ChangePasswordService
import com.belvonor.lokash.data.source.remote.password.change.request.ChangePasswordRequestBody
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

class ChangePasswordRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: ChangePasswordService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    private var responseMessage = MutableLiveData<String>() // for response returned successfully
    private var error = MutableLiveData<String>()         // error returned
    private var loading = MutableLiveData<Int>()          // on loading

    /**
     *  service call to change password
     *
     *  @param currentPassword - user's current password
     *  @param newPassword - user's new password
     *  @param confirmNewPassword - confirmation of the new password
     */
    fun changePassword(currentPassword: String, newPassword: String, confirmNewPassword: String) {

            launchCoroutineScope(currentPassword, newPassword, confirmNewPassword)

    }

    /**
     *  calls the web service in a new coroutine scope
     */
    private fun launchCoroutineScope(currentPassword: String, newPassword: String, confirmNewPassword: String) {
        // The scope is created per call and not kept, so nothing in this class can cancel a
        // request once launched.
        CoroutineScope(Dispatchers.IO).launch {
            // uses a new co-routine scope for multi-thread programming
            callWebService(currentPassword, newPassword, confirmNewPassword)
        }
    }

    /**
     *  observes webservice response
     */
    suspend fun callWebService(currentPassword: String, newPassword: String, confirmNewPassword: String) {

        // Without a connection no body is built and nothing is subscribed, and loading is left
        // unchanged.
        if (networkHelper.isNetworkConnected()){

            // The strings are passed through as given; nothing here compares newPassword with
            // confirmNewPassword.
            val changePasswordRequestBody = ChangePasswordRequestBody(currentPassword, newPassword, confirmNewPassword)

            // The network call runs on Rx IO threads and callbacks on the main thread, so value
            // can be set directly; debounce delays a response by 400 ms and drops it if another
            // follows within that time.
            apiInterface.changePassword(
                helperRepository.privateHeaders(),
                changePasswordRequestBody
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>() {
                    override fun onStart() {
                        // Called on the subscribing IO thread, so postValue is used to hand the
                        // visible state to the main thread.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: GeneralResponse) {

                        // response returned successfully

                        if (response.statusCode == 0) {

                            // Success publishes only the server message; loading is cleared
                            // afterwards in onComplete.
                            responseMessage.value = response.message

                        } else {

                            // The first entry of errors wins when present, and a null or empty
                            // list falls back to message; for example errors ["wrong current
                            // password"] yields that text.
                            error.value =
                                if (response.errors != null && response.errors!!.isNotEmpty()) response.errors!![0] else
                                    response.message

                        }
                    }

                    override fun onError(throwable: Throwable) {

                        // sets error occurred with message
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        // onError and onComplete are alternative endings of the stream, so each
                        // one hides the loading state.
                        loading.value = View.GONE

                    }

                    override fun onComplete() {

                        //hides progress bar on completion

                        loading.value = View.GONE

                    }
                })

        } else {

            // This branch still runs on the IO dispatcher, so the error is assigned only after
            // switching to the main thread.
            withContext(Dispatchers.Main) {
                error.value = application.applicationContext.getString(R.string.no_internet_connection)

            }

        }

    }

    /**
     *  message returned from server on success
     */
    fun getResponseMessage(): MutableLiveData<String>{
        return responseMessage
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
