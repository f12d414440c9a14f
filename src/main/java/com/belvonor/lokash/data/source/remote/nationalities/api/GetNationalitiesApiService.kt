/*
 * Retrofit contract that GETs the nationalities list, sending only the headers in the caller's map
 * and emitting the parsed response as an Observable.
 */
package com.belvonor.lokash.data.source.remote.nationalities.api

import com.belvonor.lokash.data.source.remote.nationalities.response.NationalitiesResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetNationalitiesApiService {
    @GET("v1/nationalities")
    fun getNationalities(@HeaderMap headers: Map<String, String>): Observable<NationalitiesResponse>
}
