/*
 * Carries one Long that Moshi writes as the JSON field lastReadTopicNotification, the body of the
 * topic last-read update.
 */
package com.belvonor.lokash.data.source.remote.settings.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LastReadTopicRequestBody(
        @Json(name="lastReadTopicNotification") var lastReadTopicNotification:Long
): Serializable
