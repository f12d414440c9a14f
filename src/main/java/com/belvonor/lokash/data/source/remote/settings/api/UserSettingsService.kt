/*
 * Declares a Retrofit GET of v1/settings/{id}, with caller-supplied headers and the user id
 * filling the path, decoding the reply as SettingsResponse.
 */
package com.belvonor.lokash.data.source.remote.settings.api

import com.belvonor.lokash.data.source.remote.settings.response.SettingsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface UserSettingsService {
    @GET("v1/settings/{id}")
    fun getSettings(@HeaderMap headers: Map<String, String>, @Path("id") userId: Int) : Observable<SettingsResponse>
}
