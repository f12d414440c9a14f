/*
 * Declares the Retrofit POST that asks the server to compute a loan offer. The request body object
 * is serialized by the configured converter, the headers come from the map, and the reply arrives
 * through an Observable.
 */
package com.belvonor.lokash.data.source.remote.loan.api

import com.belvonor.lokash.data.source.remote.loan.request.CalculateLoanOfferRequestBody
import com.belvonor.lokash.data.source.remote.loan.response.CalculateLoanOfferResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LoanOfferCalculationApiService {
    @POST("v1/loan-offer-calculation")
    fun calculateLoanOffer(
        @HeaderMap headers: Map<String, String>,
        @Body loginRequestBody: CalculateLoanOfferRequestBody
    ): Observable<CalculateLoanOfferResponse>
}
