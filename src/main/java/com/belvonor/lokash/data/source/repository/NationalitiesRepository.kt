/*
 * Fetches the list of nationalities from the remote API and publishes the outcome through three
 * LiveData fields that a UI can observe. refreshNationalities starts a coroutine on the IO
 * dispatcher, which checks connectivity and then subscribes to the Rx call. The observer turns the
 * response into either a list in nationalities or a message in error. loading is set to
 * View.VISIBLE at subscription and back to View.GONE on completion or failure. When offline, no
 * request is made and only error is set.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.nationalities.api.GetNationalitiesApiService
import com.belvonor.lokash.data.source.remote.nationalities.response.NationalitiesResponse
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

class NationalitiesRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: GetNationalitiesApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
){

    val nationalities = MutableLiveData<List<String>>()
    val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE or View.GONE, so an observer can pass it straight to a view's visibility.
     */
    val loading = MutableLiveData<Int>()

    fun refreshNationalities() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope() {
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getNationalities(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<NationalitiesResponse>() {
                    // onStart runs on the thread that calls subscribe, which is the IO coroutine
                    // thread here, so it must use postValue rather than assigning value.
                    override fun onStart() {
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: NationalitiesResponse) {
                        response.apply {
                            this.statusCode.let {
                                // A statusCode of 0 counts as success; any other code is reported
                                // through error.
                                if (it == 0) {
                                    // A success with no data is shown as the no_data string, and
                                    // nationalities keeps its previous value; return leaves onNext
                                    // because apply is inline.
                                    if (data == null){
                                        error.value = application.applicationContext.getString(
                                            R.string.no_data)
                                        return
                                    }else{
                                        nationalities.value = data
                                    }

                                }else{
                                    // The first entry of errors wins over message. For example,
                                    // errors = ["Invalid"] yields "Invalid", while a null or empty
                                    // list falls back to message.
                                    error.value = if(errors.isNullOrEmpty()){
                                        this.message
                                    }else{
                                        errors!![0]
                                    }
                                }
                            }
                        }

                    }

                    // A failed request also hides the spinner, with its text built by Util from
                    // the throwable.
                    override fun onError(throwable: Throwable) {
                        error.value =
                            Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            val errorMessage =
                application.applicationContext.getString(R.string.no_internet_connection)
            // The connectivity check runs on the IO dispatcher, so the assignment switches to the
            // main thread, where LiveData allows setting value directly; loading is left unchanged
            // in this branch.
            withContext(Dispatchers.Main) {
                error.value = errorMessage
            }
        }
    }
}
