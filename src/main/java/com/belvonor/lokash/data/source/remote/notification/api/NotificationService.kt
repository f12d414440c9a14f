/*
 * Declares the Retrofit endpoints for listing notifications, marking them read and deleting them,
 * each returning an RxJava Observable of the parsed reply. Every call takes a header map from the
 * caller, so the request headers come from outside this interface.
 */
package com.belvonor.lokash.data.source.remote.notification.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.notification.request.NotificationRequestBody
import com.belvonor.lokash.data.source.remote.notification.response.NotificationResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {

    @GET("v1/notifications")
    fun getNotifications(
        @HeaderMap headers: Map<String, String>,
    ): Observable<NotificationResponse>

    /**
     * The user id fills the {id} path segment, so read-all is scoped to one user.
     */
    @POST("v1/users/{id}/notifications/read-all")
    fun readAllNotifications(
        @HeaderMap headers: Map<String, String>,
        @Path("id") userId: Int
    ): Observable<GeneralResponse>

    @DELETE("v1/notifications")
    fun deleteNotifications(
        @HeaderMap headers: Map<String, String>,
    ):Observable<GeneralResponse>

    @HTTP(method = "DELETE", path = "v1/notifications/delete-multiple", hasBody = true)
    fun deleteMultipleNotifications(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: List<NotificationRequestBody>
    ):Observable<GeneralResponse>

    @POST("v1/notifications/read-multiple")
    fun readMultipleNotifications(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: List<NotificationRequestBody>
    ): Observable<GeneralResponse>
}
