/*
 * Fetches education levels from a remote service and publishes the result through three LiveData
 * fields: the list, an error text, and a View visibility for a loading indicator.
 * refreshEducationLevels starts an IO coroutine that runs callWebService. That method checks
 * connectivity, then subscribes to the RxJava request built with the HelperRepository private
 * headers and routes each callback into those fields.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.educationlevels.api.GetEducationLevelsApiService
import com.belvonor.lokash.data.source.remote.educationlevels.response.EducationLevelsResponse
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

class EducationLevelsRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: GetEducationLevelsApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {
    val educationLevels = MutableLiveData<List<String>>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while a request is in flight and View.GONE after it completes or fails;
     * onNext alone does not change it.
     */
    val loading = MutableLiveData<Int>()

    fun refreshEducationLevels() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    @Suppress("NAME_SHADOWING")
    suspend fun callWebService() {
        val isNetworkConnected: Boolean = networkHelper.isNetworkConnected()
        if (isNetworkConnected) {
            // Connected case: the request is subscribed on the Rx IO scheduler, and debounce holds
            // each emission for 400 ms, passing on only the last of any burst.
            apiInterface.getEducationLevels(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<EducationLevelsResponse>() {
                    override fun onStart() {
                        // postValue is used here because onStart runs on the subscribing coroutine
                        // thread, and postValue accepts calls from any thread.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(educationLevelsResponse: EducationLevelsResponse) {
                        if (educationLevelsResponse.statusCode == 0) { // SUCCESS
                            educationLevelsResponse.data?.let { educationLevels.setValue(it) }
                                ?: run {
                                    // A success whose data is null is reported as the no_data text
                                    // rather than as an empty list.
                                    error.setValue(
                                        application.applicationContext.getString(
                                            R.string.no_data
                                        )
                                    )
                                }

                        } else { // ERRORS
                            // Prefers the first entry of errors: errors = ["Invalid token"] yields
                            // "Invalid token", while null or empty errors fall back to message.
                            val message = if (educationLevelsResponse.errors != null &&
                                educationLevelsResponse.errors.isNotEmpty()) {
                                educationLevelsResponse.errors[0]
                            } else {
                                educationLevelsResponse.message
                            }
                            error.setValue(message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val message = Util.getNetworkErrorMessage(
                            application.applicationContext, e
                        )
                        error.setValue(message)
                        loading.setValue(View.GONE)
                    }

                    override fun onComplete() {
                        loading.setValue(View.GONE)
                    }
                })
        } else {
            val message = application.applicationContext.getString(R.string.no_internet_connection)
            // Offline case: no request is made, and the no_internet_connection text is set after
            // switching to the Main dispatcher because LiveData.setValue must be called on the
            // main thread.
            withContext(Dispatchers.Main) {
                error.setValue(message)
            }
        }
    }

}
