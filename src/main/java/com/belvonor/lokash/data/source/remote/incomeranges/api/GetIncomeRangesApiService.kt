/*
 * Declares the Retrofit GET call for the average monthly income ranges list. Callers pass the
 * request headers and subscribe to the returned Observable.
 */
package com.belvonor.lokash.data.source.remote.incomeranges.api

import com.belvonor.lokash.data.source.remote.incomeranges.response.IncomeRangesResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetIncomeRangesApiService {
    @GET("v1/average-monthly-ranges")
    fun getIncomeRanges(@HeaderMap headers: Map<String, String>): Observable<IncomeRangesResponse>
}
