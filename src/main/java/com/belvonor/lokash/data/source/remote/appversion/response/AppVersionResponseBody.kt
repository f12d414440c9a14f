/*
 * Moshi-mapped payload of the app-version response, holding the record id and the app and API
 * version strings as required non-null fields.
 */
package com.belvonor.lokash.data.source.remote.appversion.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AppVersionResponseBody(
    @Json(name = "id") var id: Int,
    @Json(name = "app_version") var appVersion: String,
    @Json(name = "api_version") var apiVersion: String,
): Serializable
