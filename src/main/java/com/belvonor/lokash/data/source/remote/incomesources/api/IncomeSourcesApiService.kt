/*
 * Declares the Retrofit GET call that lists sources of income. The caller supplies all headers for
 * each call as a map and gets the reply through an Observable.
 */
package com.belvonor.lokash.data.source.remote.incomesources.api

import com.belvonor.lokash.data.source.remote.incomesources.response.IncomeSourcesResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface IncomeSourcesApiService {
    @GET("v1/sources-of-income")
    fun getIncomeSources(@HeaderMap headers: Map<String, String>): Observable<IncomeSourcesResponse>
}
