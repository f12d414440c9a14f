/*
 * Posts login credentials as the request body and emits the parsed LoginResponse through an RxJava
 * Observable.
 */
package com.belvonor.lokash.data.source.remote.login.api

import com.belvonor.lokash.data.source.remote.login.request.LoginRequestBody
import com.belvonor.lokash.data.source.remote.login.response.LoginResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LoginApiService {
    /**
     * The path is relative to the Retrofit base URL, and each map entry becomes a request header.
     */
    @POST("v1/login")
    fun login(
        @HeaderMap headers: Map<String, String>,
        @Body loginRequestBody: LoginRequestBody
    ): Observable<LoginResponse>
}
