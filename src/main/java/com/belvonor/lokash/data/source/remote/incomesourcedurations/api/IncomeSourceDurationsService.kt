/*
 * Declares the Retrofit GET call for income source durations, which returns the shared
 * array-shaped response wrapper. Every entry of the header map becomes a request header.
 */
package com.belvonor.lokash.data.source.remote.incomesourcedurations.api

import com.belvonor.lokash.data.source.remote.ArrayDataGeneralResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface IncomeSourceDurationsService {
    @GET("v1/income-source-durations")
    fun getIncomeSourceDurations(@HeaderMap headers: Map<String, String>): Observable<ArrayDataGeneralResponse>
}
