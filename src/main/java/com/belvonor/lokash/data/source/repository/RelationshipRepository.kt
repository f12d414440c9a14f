/*
 * Fetches the relationship list from the remote API and publishes the outcome through three
 * LiveData fields: the list, an error text, and a View visibility code for a loading indicator. A
 * fetch call starts an IO coroutine, which checks connectivity and then subscribes to the API
 * observable with the private headers. The observer callbacks turn each response or failure into
 * updates of those fields.
 */
package com.belvonor.lokash.data.source.repository

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.remote.relationship.api.RelationshipApiService
import com.belvonor.lokash.data.source.remote.relationship.response.RelationshipResponse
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

class RelationshipRepository @Inject constructor(
    private val helperRepository: HelperRepository,
    private val apiInterface: RelationshipApiService,
    private val application: Application,
    private val networkHelper: NetworkHelper
) {

    val relationships = MutableLiveData<List<String>>()
    /**
     * Gets every failure text: no connectivity, null data, the API's first error or message, or a
     * network error.
     */
    val error = MutableLiveData<String>()
    /**
     * Set to View.VISIBLE when a request starts and View.GONE when it ends; the offline path never
     * changes it.
     */
    val loading = MutableLiveData<Int>()

    // Separate JVM name avoids clashing with the getter of the relationships property
    @JvmName("fetchRelationships")
    fun getRelationships() {
        launchCoroutineScope()
    }


    private fun launchCoroutineScope() {
        // A fresh scope is built on each call and the call returns at once, so results come back
        // only through the LiveData fields.
        CoroutineScope(Dispatchers.IO).launch {
            callWebService()
        }
    }

    suspend fun callWebService() {
        if (networkHelper.isNetworkConnected()) {
            // The debounce step holds each emission for 400 ms and drops it if a newer one arrives
            // first.
            apiInterface.getRelationships(helperRepository.privateHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(
                    400,
                    TimeUnit.MILLISECONDS
                )
                .subscribeWith(object : DisposableObserver<RelationshipResponse>() {
                    override fun onStart() {
                        // onStart runs on the subscribing coroutine thread, not the main thread,
                        // so postValue is used instead of setting value.
                        loading.postValue(View.VISIBLE)
                    }

                    override fun onNext(response: RelationshipResponse) {
                        // Status 0 means success; any other code is an API-reported failure.
                        if (response.statusCode == 0) {
                            if (response.data == null) {
                                error.value =
                                    application.applicationContext
                                        .getString(R.string.no_data)
                                return
                            }

                            relationships.value = response.data!!

                        } else {
                            // Takes the first entry of a non-empty errors list, e.g. [a, b] gives
                            // a; a null or empty list falls back to message.
                            error.value = if (response.errors != null &&
                                !response.errors.isNullOrEmpty()
                            ) {
                                response.errors!![0]
                            } else {
                                response.message
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        loading.value = View.GONE
                        error.value = Util.getNetworkErrorMessage(
                            application.applicationContext,
                            throwable
                        )
                    }

                    override fun onComplete() {
                        loading.value = View.GONE
                    }
                })
        } else {
            // LiveData.value may only be set on the main thread, so the coroutine leaves IO first.
            withContext(Dispatchers.Main) {
                error.value =
                    application.applicationContext.getString(R.string.no_internet_connection)
            }
        }
    }

}
