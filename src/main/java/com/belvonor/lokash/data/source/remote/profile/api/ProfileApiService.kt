/*
 * Retrofit contract that PUTs an EditProfileRequestBody to v1/me with the caller's headers. Unlike
 * the password endpoints, which return GeneralResponse, it parses the reply as
 * EditProfileResponse.
 */
package com.belvonor.lokash.data.source.remote.profile.api

import com.belvonor.lokash.data.source.remote.profile.request.EditProfileRequestBody
import com.belvonor.lokash.data.source.remote.profile.response.EditProfileResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface ProfileApiService {

    @PUT("v1/me")
    fun editProfile(
        @HeaderMap headers: Map<String, String>,
        @Body loginRequestBody : EditProfileRequestBody
    ): Observable<EditProfileResponse>
}
