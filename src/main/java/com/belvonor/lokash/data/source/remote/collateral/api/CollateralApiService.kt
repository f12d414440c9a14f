/*
 * Declares a Retrofit GET endpoint that fetches collaterals and emits the parsed
 * CollateralResponse through an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.collateral.api

import com.belvonor.lokash.data.source.remote.collateral.response.CollateralResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CollateralApiService {

    /**
     * Request headers come only from the caller's map.
     */
    @GET("v1/collaterals")
    fun getCollaterals(
        @HeaderMap headers: Map<String, String>,
    ): Observable<CollateralResponse>
}
