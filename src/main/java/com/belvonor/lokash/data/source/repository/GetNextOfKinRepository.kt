/*
 * Fetches the user's next-of-kin record over the network and publishes the outcome through three
 * LiveData fields for callers to observe: the record, an error message and a loading visibility
 * flag. A call to getNextOfKin starts a coroutine on the IO dispatcher. That coroutine checks
 * connectivity, then subscribes to an RxJava request built with authorization headers from
 * HelperRepository. Results arrive on the main thread. A status-0 response also writes to the
 * stored user-info row whether a next of kin exists, so HelperRepository.hasNextOfKin reflects the
 * last successful fetch.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.nextofkin.api.NextOfKinApiService
import com.belvonor.lokash.data.source.remote.nextofkin.reponse.NextOfKinResponse
import com.belvonor.lokash.data.source.remote.nextofkin.reponse.NextOfKinResponseBody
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

class GetNextOfKinRepository @Inject constructor (
    private val helperRepository: HelperRepository,
    private val apiInterface: NextOfKinApiService,
    private val userInfoDao: UserInfoDao,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {
    /**
     * Set only when the server reports status code 0 with non-null data.
     */
    val nextOfKin = MutableLiveData<NextOfKinResponseBody>()
    val error = MutableLiveData<String>()
    /**
     * Carries View.VISIBLE or View.GONE, so a view can bind it directly to a progress indicator's
     * visibility.
     */
    val loading = MutableLiveData<Int>()

    // Separate JVM name so it does not clash with the nextOfKin getter
    @JvmName("getNextOfKin_2")
    fun getNextOfKin() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        // Each call builds its own scope, so two calls run two independent requests, and the 400
        // ms debounce below never merges them.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    /**
     * Suspends only in the offline branch; on the network path it returns as soon as the
     * subscription is made, and results arrive later through the observer.
     */
    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            // observeOn moves emissions to the main thread, so onNext, onError and onComplete
            // below may assign value directly instead of posting.
            apiInterface.getNextOfKin(helperRepository.privateHeaders())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)

                .subscribe(object : DisposableObserver<NextOfKinResponse>() {

                    // onStart runs on the thread that called subscribe, which is the IO coroutine
                    // thread, so it must use postValue rather than value.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: NextOfKinResponse) {
                        // Status 0 means success; a null data is then treated as "no next of kin",
                        // cleared in the database and shown as the no-data message.
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                // Update DB
                                updateHasNextOfKin(false)
                                error.value =
                                    application.applicationContext.getString(R.string.no_data)
                            } else {
                                updateHasNextOfKin(true)
                                nextOfKin.value = response.data!!
                            }
                        } else {
                            // For a non-zero status the first entry of errors wins, e.g. errors
                            // ["Invalid token"] shows "Invalid token"; an empty or null list falls
                            // back to message.
                            error.value = if (!response.errors.isNullOrEmpty()) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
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
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            // LiveData.setValue must run on the main thread, and this branch is still running on
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }

    private fun updateHasNextOfKin(hasNextOfKin: Boolean) {
        // With no stored user row there is nothing to flag, so the update is skipped without any
        // error.
        val userInfoEntity = userInfoDao.getUserInfo() ?: return
        userInfoEntity.hasNextOfKin = hasNextOfKin
        val rowsAffected = userInfoDao.upsertUserInfo(userInfoEntity)
        Log.e("getNextOfKin", "rowsAffected: $rowsAffected")
    }
}
