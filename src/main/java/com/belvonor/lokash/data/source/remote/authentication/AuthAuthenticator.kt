/*
 * Recovers from HTTP 401 responses as an OkHttp Authenticator. It reads the stored bearer token
 * from the local DAO, calls the refresh endpoint on a separate Retrofit client, saves the new
 * token and retries the failed request with it. The suspend refresh call is bridged to OkHttp's
 * synchronous callback with runBlocking, so the network thread waits for it. If no token is
 * stored, null is returned and the 401 reaches the caller unchanged. If the refresh fails, a
 * refresh_token_expired broadcast is sent and null is returned as well.
 */
package com.belvonor.lokash.data.source.remote.authentication

import android.app.Application
import android.content.Intent
import android.util.Log
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.entity.BearerTokenEntity
import com.belvonor.lokash.data.source.remote.token.api.RefreshTokenService
import com.belvonor.lokash.data.source.remote.token.response.RefreshAccessTokenResponse
import com.belvonor.lokash.data.source.remote.token.response.RefreshAccessTokenResponseBody
import com.belvonor.lokash.util.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject

class AuthAuthenticator @Inject constructor(
    private val application: Application,
    private val bearerTokenDao: BearerTokenDao
) : Authenticator {

    val tag = AuthAuthenticator::class.java.simpleName

    /**
     * OkHttp calls this after a 401; returning a Request retries the call with it, and returning
     * null gives up and delivers the original response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        var request: Request? = null
        runBlocking<Unit> {
            // Without a stored token row, request stays null and the 401 is returned.
            val bearerToken: String = bearerTokenDao.getBearerTokenEntity()?.bearerToken
                ?: return@runBlocking

            val tokenResponse = getNewToken(bearerToken)
            if (tokenResponse.isSuccessful && tokenResponse.body() != null) {
                tokenResponse.body()?.let { refreshAccessTokenResponse ->
                    upsertBearerToken(refreshAccessTokenResponse.data)
                    // The old Authorization header is removed before the new one is set, so the
                    // retried request carries only the refreshed token.
                    request =
                        response.request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .header(
                                "Authorization",
                                "Bearer ${refreshAccessTokenResponse.data.token}"
                            )
                            .build()
                }

            } else {
                // request stays null on this path as well, so OkHttp stops retrying once the
                // broadcast has been sent.
                logout()
            }
        }
        return request
    }

    private suspend fun getNewToken(refreshToken: String): retrofit2.Response<RefreshAccessTokenResponse> {
        // A fresh client with default settings has no authenticator, so a 401 from the refresh
        // call comes back as an unsuccessful Response instead of re-entering authenticate.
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
        // id is fixed at 1, so each refresh overwrites the single stored token row rather than
        // adding another one.
        val rowsAffected = bearerTokenDao.upsertBearerToken(bearerToken)
        Log.e(tag, "upsertBearerToken rowsAffected: $rowsAffected")
    }

    private fun logout() {
        val intent = Intent("refresh_token_expired")
        application.sendBroadcast(intent)
    }
}
