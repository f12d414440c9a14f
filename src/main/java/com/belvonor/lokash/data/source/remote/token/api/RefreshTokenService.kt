/*
 * Retrofit suspend call that posts to v1/refresh with the caller's headers and returns the raw
 * Response wrapping a RefreshAccessTokenResponse.
 */
package com.belvonor.lokash.data.source.remote.token.api

import com.belvonor.lokash.data.source.remote.token.response.RefreshAccessTokenResponse
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RefreshTokenService {
    /**
     * Because the return type is Response, a non-2xx status does not throw, so callers check
     * isSuccessful before reading body().
     */
    @POST("v1/refresh")
    suspend fun refreshToken(
        @HeaderMap headers:Map<String,String>
    ) : Response<RefreshAccessTokenResponse>
}
