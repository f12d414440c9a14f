/*
 * Declares a Retrofit GET call that fetches education levels with caller-supplied request headers
 * and emits the decoded response through an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.educationlevels.api

import com.belvonor.lokash.data.source.remote.educationlevels.response.EducationLevelsResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetEducationLevelsApiService {
    @GET("v1/education-levels")
    fun getEducationLevels(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
    ): Observable<EducationLevelsResponse>
}
