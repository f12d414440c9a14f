/*
 * Retrofit contract that POSTs a logout call with headers supplied entirely by the caller,
 * emitting the shared generic response as an Observable.
 */
package com.belvonor.lokash.data.source.remote.logout

import com.belvonor.lokash.data.source.remote.GeneralResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LogoutService {
    @POST("v1/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Observable<GeneralResponse>
}
