/*
 * Retrofit interface that sends an FCM token to the server by PUTting an FCMTokenRequest body to
 * v1/me with caller-supplied headers, emitting a GeneralResponse through an Observable.
 */
package com.belvonor.lokash.data.source.remote.fcmtoken.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.fcmtoken.request.FCMTokenRequest

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface FCMTokenService {

    @PUT("v1/me")
    fun addFCMToken(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Body requestBody: FCMTokenRequest
    ): Observable<GeneralResponse>
}
