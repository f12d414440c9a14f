/*
 * Declares the Retrofit endpoint that POSTs a sign-up body to v1/register and returns the server's
 * GeneralResponse as an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.signup.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.signup.request.SignUpRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SignUpApiService {

    /**
     * The caller supplies every request header through the map, and the body may be null.
     */
    @POST("v1/register")
    fun register(
        @HeaderMap headers: Map<String, String>,
        @Body loginRequestBody: SignUpRequestBody?
    ): Observable<GeneralResponse>
}
