/*
 * Loads the list of loan products from the remote API and publishes the outcome through three
 * LiveData holders: the product list, an error text and a loading visibility value.
 * getLoanProducts() starts an IO coroutine that checks connectivity and then subscribes to an Rx
 * request carrying the private headers, and the observer's callbacks fill the holders. When
 * offline, only the error holder changes and loading is left untouched.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.loanproducts.api.GetLoanProductsApiService
import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponse
import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponseBody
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

class LoanProductsRepository @Inject constructor(private val helperRepository: HelperRepository, private val apiInterface: GetLoanProductsApiService, private val application: Application, private val networkHelper: NetworkHelper) {
    // Exposed through the generated getLoanProducts() getter, which differs from the loader below only by return type
    val loanProducts = MutableLiveData<List<LoanProductsResponseBody>>()
    private val error = MutableLiveData<String>()
    /**
     * Holds View.VISIBLE while a request is in flight and View.GONE once it completes or fails, so
     * observers can apply it directly to a view's visibility.
     */
    private val loading = MutableLiveData<Int>()

    fun getError():MutableLiveData<String>{
        return error
    }
    fun getLoading():MutableLiveData<Int>{
        return loading
    }

    fun getLoanProducts() {
        launchCoroutineScope()
    }

    private fun launchCoroutineScope(){
        // A new scope is built on each call, and its launch runs callWebService off the main
        // thread.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch{
            callWebService()
        }
    }

    /**
     * Suspends only for the switch to Dispatchers.Main in the offline branch. In the online branch
     * it returns once the subscription is made, and results arrive later through the observer.
     */
    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            apiInterface.getLoanProducts(helperRepository.privateHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .subscribe(object : DisposableObserver<LoanProductsResponse>() {
                        override fun onStart() {
                            // onStart runs on the thread that calls subscribe, here an IO worker.
                            // postValue is used because setValue is allowed only on the main
                            // thread.
                            getLoading().postValue(View.VISIBLE)
                        }

                        override fun onNext(t: LoanProductsResponse) {
                            // A statusCode of 0 counts as success, and any other code becomes an
                            // error text. For example, errors = ["A", "B"] shows "A", while a null
                            // or empty errors list falls back to message.
                            if (t.statusCode == 0) {
                                if(t.data == null){
                                    getError().value = application.applicationContext.getString(R.string.no_data)
                                }else{
                                    loanProducts.value = t.data!!
                                }
                            } else {
                                getError().value = if (t.errors.isNullOrEmpty()) {
                                    t.message
                                    } else {
                                    t.errors!![0]
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            val error = Util.getNetworkErrorMessage(application.applicationContext, e)
                            getError().value = error
                            getLoading().value = View.GONE
                        }

                        override fun onComplete() {
                            getLoading().value = View.GONE
                        }
                    })
        } else {
            val internetConn = application.applicationContext.getString(R.string.no_internet_connection)
            // The LiveData value is set on the main thread, as setValue requires.
            withContext(Dispatchers.Main) {
                getError().value = internetConn
            }
        }
    }
}
