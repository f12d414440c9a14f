/*
 * Retrofit call that posts a VerificationCodeRequestBody as the JSON body to v1/request-code with
 * the caller's headers and emits a GeneralResponse.
 */
package com.belvonor.lokash.data.source.remote.verifyphone.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.verifyphone.request.VerificationCodeRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RequestVerificationCodeApiService {
    /**
     * The Observable is cold, so nothing is sent before subscription, and an HTTP error status
     * arrives as onError.
     */
    @POST("v1/request-code")
    fun requestVerificationCode(
        @HeaderMap headers:Map<String, String>,
        @Body vcRequestBody: VerificationCodeRequestBody
    ) : Observable<GeneralResponse>
}
