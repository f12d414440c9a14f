/*
 * Declares a Retrofit GET for the customer dashboard, emitting the parsed DashboardResponse
 * through an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.dashboard.api

import com.belvonor.lokash.data.source.remote.dashboard.response.DashboardResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetUserDashboardApiService {

    /**
     * Headers come only from the given map.
     */
    @GET("v1/customer-dashboard")
    fun getUserDashboard(
        @HeaderMap headers: Map<String, String>,
    ): Observable<DashboardResponse>
}
