/*
 * Retrofit contract that POSTs a phone number, a code and a new password to v1/reset-password with
 * the caller's headers; the server's GeneralResponse arrives through an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.password.reset.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.reset.request.ResetPinRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ResetPinApiService {

    @POST("v1/reset-password")
    fun resetPin(
        @HeaderMap headers: Map<String, String>,
        @Body rpRequestBody : ResetPinRequestBody
    ): Observable<GeneralResponse>
}
