/*
 * Moshi model of the JSON envelope from the refresh endpoint, mapping snake_case keys to
 * properties, with the new token nested under data.
 */
package com.belvonor.lokash.data.source.remote.token.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails when a non-null property's key is missing or null; only errors may
 * be absent, and then it becomes null.
 */
@JsonClass(generateAdapter = true)
data class RefreshAccessTokenResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String>? = null,
    @Json(name = "data") var data: RefreshAccessTokenResponseBody
) : Serializable
