/*
 * Fetches the customer's loans and publishes the outcome through three LiveData fields that a UI
 * can observe. getLoans starts a coroutine on the IO dispatcher, which checks connectivity and
 * then subscribes to the loan API with the private headers. The Rx observer sends a successful
 * payload to loans, any failure text to error, and View.VISIBLE or View.GONE to loading.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.response.LoanResponseBody
import com.belvonor.lokash.data.source.remote.loan.response.LoansResponse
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
 * Repository responsible for fetching customer loans data from the remote system
 */
class LoanRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: LoanApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {
    /**
     * Holds the last list from a response with statusCode 0 and non-null data.
     */
    val loans = MutableLiveData<List<LoanResponseBody>>()
    val error = MutableLiveData<String>()
    /**
     * Holds View visibility constants: VISIBLE when the subscription starts, GONE on completion or
     * error.
     */
    val loading = MutableLiveData<Int>()


    fun getLoans() {
        launchCoroutineScope()
    }

    /**
     * Launch a new coroutine
     */
    private fun launchCoroutineScope() {
        // A new scope is built on every call and not kept, so each getLoans call runs its own
        // independent request.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            callWebService()
        }
    }

    /**
     * Prepare api call arguments and submit request to the remote system
     *
     */
    suspend fun callWebService() {
        // Without a connection no request is made and only error is set.
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getLoans(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(object : DisposableObserver<LoansResponse>() {
                    override fun onStart() {
                        // onStart runs inside subscribe on the calling IO coroutine thread, so
                        // postValue is used instead of setting value.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: LoansResponse) {
                        // statusCode 0 marks success; any other code is reported as a failure.
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                error.value = application.applicationContext.getString(R.string.no_data)
                            } else {
                                loans.value = response.data!!
                            }
                        } else {
                            // Takes the first entry of a non-empty errors list, otherwise message;
                            // for example errors = [] or null falls back to message.
                            error.value =  response.errors?.takeIf { it.isNotEmpty() }?.get(0) ?: response.message
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        val errorMessage = Util.getNetworkErrorMessage(application.applicationContext, throwable)
                        error.value = errorMessage
                        loading.value = View.GONE
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // LiveData.value may only be set on the main thread, hence the switch to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }
}
