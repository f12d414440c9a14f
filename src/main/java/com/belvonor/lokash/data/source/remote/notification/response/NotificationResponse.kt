/*
 * Models the reply to the notification list request: status fields plus an optional list of
 * notifications.
 */
package com.belvonor.lokash.data.source.remote.notification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationResponse(
    @Json(name = "status_code")  var statusCode : Int,
    @Json(name = "success")  var success : Boolean,
    @Json(name = "status_message")  var statusMessage : String,
    @Json(name = "message")  var message : String,
    @Json(name = "errors")  val errors : List<String>? = null,
    @Json(name = "data")  var data : List<NotificationResponseBody>? = null,
) : Serializable
