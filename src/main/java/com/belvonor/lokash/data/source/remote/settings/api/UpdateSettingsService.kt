/*
 * Declares Retrofit endpoints that update a user's settings with PUT on one path,
 * v1/settings/{id}, picking the JSON body type by which setting changes; headers come from the
 * caller's map and each reply decodes as SettingsResponse.
 */
package com.belvonor.lokash.data.source.remote.settings.api

import com.belvonor.lokash.data.source.remote.settings.request.LastReadDeviceRequestBody
import com.belvonor.lokash.data.source.remote.settings.request.LastReadTopicRequestBody
import com.belvonor.lokash.data.source.remote.settings.request.SettingsRequestBody
import com.belvonor.lokash.data.source.remote.settings.response.SettingsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

interface UpdateSettingsService {
   /**
    * userId fills {id} in the path; both booleans in the body are always sent, so both must hold
    * real values even when only one changes.
    */
   @PUT("v1/settings/{id}")
    fun updateSettings(@HeaderMap headers: Map<String, String>, @Path("id") userId: Int, @Body requestBody:SettingsRequestBody) : Observable<SettingsResponse>

    /**
     * Same path as updateSettings, but the body carries only lastReadTopicNotification.
     */
    @PUT("v1/settings/{id}")
    fun updateLastReadTopicNotification(@HeaderMap headers: Map<String, String>, @Path("id") userId: Int, @Body requestBody:LastReadTopicRequestBody) : Observable<SettingsResponse>

    /**
     * Same path again, with a body holding only lastReadDeviceNotification.
     */
    @PUT("v1/settings/{id}")
    fun updateLastReadDeviceNotification(@HeaderMap headers: Map<String, String>, @Path("id") userId: Int,@Body requestBody: LastReadDeviceRequestBody) : Observable<SettingsResponse>
}
