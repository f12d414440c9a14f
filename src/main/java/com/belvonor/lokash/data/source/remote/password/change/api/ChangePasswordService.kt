/*
 * Retrofit contract for changing a password: it POSTs the current, new and confirmation values to
 * v1/change-password with whatever headers the caller passes, and emits the server's
 * GeneralResponse through an RxJava Observable.
 */
package com.belvonor.lokash.data.source.remote.password.change.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.password.change.request.ChangePasswordRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ChangePasswordService {

    @POST("v1/change-password")
    fun changePassword(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody : ChangePasswordRequestBody
    ): Observable<GeneralResponse>
}
