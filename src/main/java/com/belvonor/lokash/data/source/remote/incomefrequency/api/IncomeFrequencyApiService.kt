/*
 * Declares a Retrofit GET call that fetches income frequencies.
 */
package com.belvonor.lokash.data.source.remote.incomefrequency.api

import com.belvonor.lokash.data.source.remote.incomefrequency.response.IncomeFrequencyResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface IncomeFrequencyApiService {
    @GET("v1/income-frequencies")
    fun getIncomeFrequencies(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
    ): Observable<IncomeFrequencyResponse>
}
