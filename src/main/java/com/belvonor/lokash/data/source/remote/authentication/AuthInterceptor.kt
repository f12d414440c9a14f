/*
 * Adds token handling to each request that passes through the OkHttp chain as an Interceptor. When
 * no token row is stored, the request passes through untouched. Otherwise it checks refresh-token
 * and access-token expiry. An expired refresh token or a failed refresh produces a synthetic 401
 * through logout, which also broadcasts refresh_token_expired. A successful refresh saves the new
 * token and swaps the Authorization header before the request proceeds. The refresh call runs on
 * its own Retrofit client inside runBlocking, which blocks the calling thread until it returns.
 */
package com.belvonor.lokash.data.source.remote.authentication

import android.app.Application
import android.content.Intent
import android.util.Log
import com.belvonor.lokash.R
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity
import com.belvonor.lokash.data.source.remote.token.api.RefreshTokenService
import com.belvonor.lokash.data.source.remote.token.response.RefreshAccessTokenResponse
import com.belvonor.lokash.data.source.remote.token.response.RefreshAccessTokenResponseBody
import com.belvonor.lokash.util.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject

class AuthInterceptor @Inject constructor(
    private val application: Application,
    private val bearerTokenDao: BearerTokenDao,
    private val userInfoDao: UserInfoDao
) : Interceptor {

    val tag = AuthInterceptor::class.java.simpleName


    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Stays empty unless a refresh attempt fails; the final return uses it to choose between
        // proceeding and the logout response.
        var newTokenError = ""
        // Built from the original request, so header edits made during a refresh carry into the
        // request that proceeds.
        val builder = request.newBuilder()
        if (bearerTokenDao.getBearerTokenEntity() == null || bearerTokenDao.getBearerTokenEntity() == null) {
            return chain.proceed(builder.build())
        } else {
            //refresh token expired
            if (refreshTokenExpired()) {
                return logout(request)
            } else if (accessTokenExpired()) {
                runBlocking {
                    // The non-null assertion relies on the token row checked at the top of
                    // intercept still being present.
                    val bearerToken: String = bearerTokenDao.getBearerTokenEntity()!!.bearerToken
                    val response = getNewToken(bearerToken)
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let { refreshAccessTokenResponse ->
                            upsertBearerToken(refreshAccessTokenResponse.data)
                            // Any existing Authorization value is removed first because addHeader
                            // appends; without this the request would carry two Authorization
                            // headers.
                            builder.removeHeader("Authorization")
                            builder.addHeader(
                                "Authorization",
                                "Bearer ${refreshAccessTokenResponse.data.token}"
                            )
                        }
                    } else {
                        newTokenError = "Couldn't refresh the token"
                    }
                }
            }

            // Empty means either no refresh was needed or it succeeded, so the possibly updated
            // request goes out. Otherwise no network call is made and the synthetic 401 is
            // returned.
            return if (newTokenError.isEmpty())
                chain.proceed(builder.build())
            else
                logout(request)

        }
    }

    /**
     * Uses a fresh client with no interceptors, so the refresh call does not pass back through
     * intercept and recurse.
     */
    private suspend fun getNewToken(refreshToken: String): retrofit2.Response<RefreshAccessTokenResponse> {
        val httpClient = OkHttpClient.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(Util.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            ))
            .client(httpClient).build()

        val refreshTokenApi = retrofit.create(RefreshTokenService::class.java)
        val options = hashMapOf<String, String>()
        options["Content-Type"] = "application/json"
        options["Authorization"] = "Bearer $refreshToken"
        options["Accept"] = "application/json"
        return refreshTokenApi.refreshToken(options)
    }

    private fun upsertBearerToken(response: RefreshAccessTokenResponseBody) {
        val bearerToken = BearerTokenEntity(
            id = 1,
            bearerToken = response.token
        )
        // The fixed id 1 keeps a single token row that each refresh overwrites.
        val rowsAffected = bearerTokenDao.upsertBearerToken(bearerToken)
        Log.e(tag, "upsertBearerToken rowsAffected: $rowsAffected")
    }

    // Expiry is not checked; always reports the token as valid
    private fun accessTokenExpired(): Boolean {
        return false
    }

    // Expiry is not checked; always reports the token as valid
    private fun refreshTokenExpired(): Boolean {
        return false
    }

    /**
     * Builds a 401 locally without a network call. OkHttp's Response.Builder needs request,
     * protocol, code and message set, or build throws. The body is created with no media type.
     */
    private fun logout(request: Request): Response {
        val intent = Intent("refresh_token_expired")
        application.sendBroadcast(intent)
        return Response.Builder()
            .code(401)
            .body(
                ("{\"customerMessage\": \"Refresh token expired. User to login again\"," +
                        "\"message\": \"${application.getString(R.string.session_expired)}\" }")
                    .toResponseBody(
                        null
                    )
            )
            .protocol(Protocol.HTTP_2)
            .message(
                "Refresh token expired"
            )
            .request(request)
            .build()
    }
}
