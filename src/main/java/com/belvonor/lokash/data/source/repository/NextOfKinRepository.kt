/*
 * Sends a person's next-of-kin details to the remote API and, on success, marks the stored user
 * record as having a next of kin. updateNextOfKin launches an IO coroutine that checks
 * connectivity, wraps the seven values in a NextOfKinRequestBody and subscribes to the Rx call.
 * The observer reports through LiveData: loading goes to View.VISIBLE at subscription and to
 * View.GONE on completion or failure. A successful reply puts its message in responseMessage, and
 * any failure puts text in error. Offline, no request is made and only error is set.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.nextofkin.api.NextOfKinApiService
import com.belvonor.lokash.data.source.remote.nextofkin.request.NextOfKinRequestBody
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

class NextOfKinRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: NextOfKinApiService,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application,
){

    /**
     * Receives the server's message after a successful update; failures go to error instead.
     */
    val responseMessage = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val loading = MutableLiveData<Int>()

    fun updateNextOfKin(
        name: String,
        idNumber: String,
        nationality: String,
        relationship: String,
        occupation: String,
        phoneNumber: String,
        email: String
    ) {
        // A fresh scope is made on each call and not stored, so every call sends its own request
        // independently of earlier ones.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService(
                name,
                idNumber,
                nationality,
                relationship,
                occupation,
                phoneNumber,
                email
                )
        }
    }

    /**
     * The parameters go into the request body in the same order.
     */
    suspend fun callWebService(
        name: String,
        idNumber: String,
        nationality: String,
        relationship: String,
        occupation: String,
        phoneNumber: String,
        email: String
    ) {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.updateNextOfKin(
                helperRepository.publicHeaders(),
                NextOfKinRequestBody(
                    name,
                    idNumber,
                    nationality,
                    relationship,
                    occupation,
                    phoneNumber,
                    email
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<GeneralResponse>() {
                    // Runs on the thread that calls subscribe, which is the IO coroutine here,
                    // hence postValue instead of assigning value.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: GeneralResponse) {
                        response.apply {
                            this.statusCode.let {
                                // Status 0 is success. The local flag is written before the
                                // message is published, so an observer reacting to responseMessage
                                // finds the stored record already updated.
                                if (it == 0) {
                                    updateHasNextOfKin()
                                    responseMessage.value = message
                                }else{
                                    // For a nonzero status, the first entry of errors is shown if
                                    // there is one, otherwise message. For example, errors = null
                                    // and message = "Failed" gives "Failed".
                                    error.value = if(errors.isNullOrEmpty()){
                                        this.message
                                    }else{
                                        errors!![0]
                                    }
                                }
                            }
                        }

                    }

                    override fun onError(throwable: Throwable) {
                        val errorMessage =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        // The spinner is hidden before the error text is published.
                        loading.value = View.GONE
                        error.value = errorMessage
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            // This branch runs on the IO dispatcher, so the assignment switches to the main
            // thread; loading is not touched when offline.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }

    /**
     * Reads the stored user info, sets hasNextOfKin on it and writes it back through
     * upsertUserInfo. When getUserInfo returns null, nothing is written. The returned count is
     * only logged, not checked.
     */
    private fun updateHasNextOfKin() {
        userInfoDao.getUserInfo()?.let {
            it.hasNextOfKin = true

            val rowsAffected = userInfoDao.upsertUserInfo(it)
            Log.e("nextOfKin","rowsAffected: $rowsAffected")
        }

    }
}
