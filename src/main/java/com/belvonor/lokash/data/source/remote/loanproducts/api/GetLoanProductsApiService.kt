/*
 * Declares a Retrofit GET for the loan products list, emitted as an RxJava Observable, with the
 * caller's headers attached to the request.
 */
package com.belvonor.lokash.data.source.remote.loanproducts.api

import com.belvonor.lokash.data.source.remote.loanproducts.response.LoanProductsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetLoanProductsApiService {
    @GET("v1/loan-products")
    fun getLoanProducts(@HeaderMap headers: Map<String, String>): Observable<LoanProductsResponse>
}
