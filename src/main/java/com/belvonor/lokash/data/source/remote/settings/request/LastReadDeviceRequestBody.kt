/*
 * Carries one Long that Moshi writes as the JSON field lastReadDeviceNotification, the body of the
 * device last-read update.
 */
package com.belvonor.lokash.data.source.remote.settings.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LastReadDeviceRequestBody(
        @Json(name="lastReadDeviceNotification") var lastReadDeviceNotification:Long
): Serializable
