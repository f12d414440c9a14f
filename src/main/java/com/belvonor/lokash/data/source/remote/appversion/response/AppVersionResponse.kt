/*
 * Moshi-mapped envelope for the app-version response, carrying status fields, an optional error
 * list and a nullable data body with the version details.
 */
package com.belvonor.lokash.data.source.remote.appversion.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AppVersionResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String>? = null,
    @Json(name = "data") var data: AppVersionResponseBody?
) : Serializable
