/*
 * Retrofit call that posts a VerifyPhoneRequestBody as the JSON body to v1/verify-phone with the
 * caller's headers and emits a GeneralResponse.
 */
package com.belvonor.lokash.data.source.remote.verifyphone.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.verifyphone.request.VerifyPhoneRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface VerifyPhoneApiService {
    /**
     * Each subscription sends a new request, so subscribing twice posts the verification twice.
     */
    @POST("v1/verify-phone")
    fun verifyPhone(
        @HeaderMap headers:Map<String, String>,
        @Body vpRequestBody: VerifyPhoneRequestBody
    ) : Observable<GeneralResponse>
}
