/*
 * Describes one notification item in the list reply, with snake_case keys mapped to camelCase
 * properties.
 */
package com.belvonor.lokash.data.source.remote.notification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationResponseBody(
    @Json(name = "id")  var id : String?,
    @Json(name = "type")  var type : String?,
    @Json(name = "title")  var title : String?,
    @Json(name = "message")  var message : String?,
    @Json(name = "intent")  var intent : String?,
    @Json(name = "resource_id")  var resourceId : Int?,
    @Json(name = "read_at")  var readAt : String?,
    @Json(name = "created_at")  var createdAt : String,
    @Json(name = "updated_at")  var updatedAt : String
):Serializable
