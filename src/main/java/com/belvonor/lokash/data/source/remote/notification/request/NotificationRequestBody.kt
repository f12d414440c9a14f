/*
 * Holds one notification id; lists of these are sent to read or delete several notifications at
 * once.
 */
package com.belvonor.lokash.data.source.remote.notification.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationRequestBody(
    @Json(name = "id")  var id : String
) : Serializable
