/*
 * Sends a sign-up request and reports the outcome through three LiveData fields that a UI can
 * observe. signUp starts a coroutine on the IO dispatcher, and that coroutine runs callWebService.
 * callWebService checks connectivity, then subscribes to the register call, which runs on an
 * RxJava IO thread and delivers results on the Android main thread. A success message goes to
 * responseMessage, server or network failures go to error, and loader visibility goes to loading.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.signup.api.SignUpApiService
import com.belvonor.lokash.data.source.remote.signup.request.SignUpRequestBody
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

class SignUpRepository @Inject constructor(
        private val helperRepository: HelperRepository,
        private val apiInterface: SignUpApiService,
        private val application: Application,
        private val networkHelper: NetworkHelper
) {
    /**
     * Set only when the server answers with statusCode 0, and holds that response's message.
     */
    val responseMessage = MutableLiveData<String>()
    /**
     * Gets the first server error, the server message, a network error text, or the no-connection
     * string, depending on which path failed.
     */
    val error = MutableLiveData<String>()
    /**
     * Holds View visibility constants: VISIBLE once the request is subscribed, GONE when the
     * stream completes or fails.
     */
    val loading = MutableLiveData<Int>()

    /**
     * Returns at once, and the result arrives later through the LiveData fields.
     */
    fun signUp(firstName: String, lastName: String, email: String, gender: String, password: String, passwordConfirmation: String, phoneNumber: String, idNumber: String, address: String, dob: String, nationality: String, educationLevel: String, landmark: String, maritalStatus: String, incomeSource: String, incomeFrequency: String, averageMonthlyIncomeRange: String, incomeSourceDuration: String) {
        launchCoroutineScope(firstName, lastName, email, gender, password, passwordConfirmation, phoneNumber, idNumber, address, dob, nationality, educationLevel, landmark, maritalStatus, incomeSource, incomeFrequency, averageMonthlyIncomeRange, incomeSourceDuration)
    }

    private fun launchCoroutineScope(firstName: String, lastName: String, email: String, gender: String, password: String, passwordConfirmation: String, phoneNumber: String, idNumber: String, address: String, dob: String, nationality: String, educationLevel: String, landmark: String, maritalStatus: String, incomeSource: String, incomeFrequency: String, averageMonthlyIncomeRange: String, incomeSourceDuration: String) {
        // A new scope is built for each call and is not stored in the class.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(firstName, lastName, email, gender, password, passwordConfirmation, phoneNumber, idNumber, address, dob, nationality, educationLevel, landmark, maritalStatus, incomeSource, incomeFrequency, averageMonthlyIncomeRange, incomeSourceDuration)
        }
    }

    /**
     * Must run inside a coroutine. LiveData's value setter needs the main thread, which is why the
     * offline branch switches to Dispatchers.Main and the callbacks below come after
     * observeOn(mainThread).
     */
    suspend fun callWebService(firstName: String, lastName: String, email: String, gender: String, password: String, passwordConfirmation: String, phoneNumber: String, idNumber: String, address: String, dob: String, nationality: String, educationLevel: String, landmark: String, maritalStatus: String, incomeSource: String, incomeFrequency: String, averageMonthlyIncomeRange: String, incomeSourceDuration: String) {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.register(helperRepository.privateHeaders(), SignUpRequestBody(firstName, lastName, email, gender, password, passwordConfirmation, phoneNumber, idNumber, address, dob, 2, nationality, educationLevel, landmark, maritalStatus, incomeSource, incomeFrequency, averageMonthlyIncomeRange, incomeSourceDuration))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(400L, TimeUnit.MILLISECONDS)
                    .subscribe(object : DisposableObserver<GeneralResponse>() {

                        // onStart runs on the subscribing thread, here the IO coroutine thread, so
                        // postValue is used rather than the value setter.
                        override fun onStart() {
                            /**Show loader here...**/
                            loading.postValue(View.VISIBLE)
                        }

                        override fun onNext(response: GeneralResponse) {
                            // Example: statusCode 0 sets responseMessage to message. Any other
                            // code with errors ["A", "B"] sets error to "A". With errors null or
                            // empty, error falls back to message.
                            if (response.statusCode == 0) {
                                responseMessage.value = response.message
                            } else {
                                val errors = response.errors
                                error.value = if (!errors.isNullOrEmpty()) errors[0] else response.message
                            }
                        }

                        // RxJava never calls onComplete after onError, so the loader must be
                        // hidden here as well.
                        override fun onError(e: Throwable) {
                            loading.value = View.GONE
                            error.value = Util.getNetworkErrorMessage(application.applicationContext, e)
                        }

                        // Runs after onNext whether the server reported success or failure, so the
                        // loader is hidden in both cases.
                        override fun onComplete() {
                            /**Remove loader here...**/
                            loading.value = View.GONE
                        }

                    })
        }else{
            // No request was started, so loading is left unchanged.
            withContext(Dispatchers.Main){
                error.value = application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }
}
