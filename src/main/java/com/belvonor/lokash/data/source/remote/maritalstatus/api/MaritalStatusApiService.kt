/*
 * Retrofit contract that GETs the marital-status list. The caller supplies every request header
 * through the map, and the parsed response arrives as an Observable.
 */
package com.belvonor.lokash.data.source.remote.maritalstatus.api

import com.belvonor.lokash.data.source.remote.maritalstatus.response.MaritalStatusResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface MaritalStatusApiService {
    @GET("v1/marital-status")
    fun getMaritalStatus(@HeaderMap headers: Map<String, String>): Observable<MaritalStatusResponse>
}
