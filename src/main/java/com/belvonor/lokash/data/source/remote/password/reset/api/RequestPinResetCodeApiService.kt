/*
 * Retrofit contract that POSTs a PinResetCodeRequestBody, which holds only a phone number, to
 * v1/forgot-password with the caller's headers, and emits the server's GeneralResponse through an
 * RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.password.reset.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.reset.request.PinResetCodeRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RequestPinResetCodeApiService {
    @POST("v1/forgot-password")
    fun requestPinResetCode(
        @HeaderMap headers: Map<String, String>,
        @Body prCodeRequestBody : PinResetCodeRequestBody
    ): Observable<GeneralResponse>
}
