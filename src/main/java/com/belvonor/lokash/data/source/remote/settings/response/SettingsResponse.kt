/*
 * Wraps each settings reply as a status code, a message and a data record; only data is nullable,
 * so callers must handle a reply without it.
 */
package com.belvonor.lokash.data.source.remote.settings.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SettingsResponse(
        @Json(name="httpStatusCode") var httpStatusCode: Int,
        @Json(name="customerMessage") var customerMessage: String,
        @Json(name="data") var data:SettingsResponseBody?
): Serializable
