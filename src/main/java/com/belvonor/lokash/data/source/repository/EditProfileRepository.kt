/*
 * Sends an edited profile to the remote API, copies the returned names and gender into the locally
 * stored user record, and reports the outcome through LiveData. editProfile launches an IO
 * coroutine that runs callWebService, which checks connectivity, builds the request body and
 * subscribes to the API stream. The observer sets responseMessage on success or error otherwise,
 * and toggles loading around the request. Results arrive asynchronously, after callWebService has
 * already returned.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.profile.api.ProfileApiService
import com.belvonor.lokash.data.source.remote.profile.request.EditProfileRequestBody
import com.belvonor.lokash.data.source.remote.profile.response.EditProfileResponse
import com.belvonor.lokash.data.source.remote.profile.response.EditProfileResponseBody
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

class EditProfileRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: ProfileApiService,
    private val userInfoDao: UserInfoDao,
    private val networkHelper: NetworkHelper,
    private val application: Application
) {

    /**
     * Receives the server's message after a successful edit that carried data.
     */
    val responseMessage: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Int> = MutableLiveData()

    fun editProfile(firstName: String, lastName: String, gender: String, phoneNumber: String) {
        CoroutineScope(Dispatchers.IO).launch { callWebService(firstName, lastName, gender, phoneNumber) }
    }

    /**
     * Sends publicHeaders with the request. The call suspends only in the offline branch, where it
     * switches to the main thread to publish the no-connection message.
     */
    suspend fun callWebService(firstName: String, lastName: String, gender: String, phoneNumber: String) {
        if (networkHelper.isNetworkConnected()) {
            val requestBody = EditProfileRequestBody(firstName, lastName, gender, phoneNumber)
            apiInterface.editProfile(helperRepository.publicHeaders(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<EditProfileResponse>() {
                    override fun onStart() {
                        // Called on the subscribing IO thread, so it uses postValue. Every later
                        // callback runs on the main thread because of observeOn.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(t: EditProfileResponse) {
                        // The local record is updated before responseMessage is set, so observers
                        // of the message see it only after the stored user info has changed.
                        if (t.statusCode == 0) {
                            if (t.data == null) {
                                error.value = application.applicationContext.getString(R.string.no_data)
                            } else {
                                updateUserInfo(t.data!!)
                                responseMessage.value = t.message
                            }
                        } else {
                            // Prefers the first entry of errors. A null or empty list falls back
                            // to message, so errors [] with message "Failed" yields "Failed".
                            error.value = if(t.errors.isNullOrEmpty()) {
                                t.message
                            } else {
                                t.errors!![0]
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val message = Util.getNetworkErrorMessage(application.applicationContext, e)
                        // Hides the loading indicator before the error message is published.
                        loading.value = View.GONE
                        error.value = message
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage = application.applicationContext.getString(R.string.no_internet_connection)
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }

    /**
     * Loads the stored user and returns without writing when none exists. Otherwise it overwrites
     * first name, last name and gender with the server's values and leaves the stored phone number
     * unchanged. It then upserts the record and logs the value upsertUserInfo returns.
     */
    private fun updateUserInfo(data: EditProfileResponseBody) {
        val userInfo = userInfoDao.getUserInfo() ?: return
        userInfo.apply {
            firstName = data.firstName
            lastName = data.lastName
            gender = data.gender
        }
        val rowsAffected = userInfoDao.upsertUserInfo(userInfo)
        Log.e("updateUserInfo", "rowsAffected: $rowsAffected")
    }
}
