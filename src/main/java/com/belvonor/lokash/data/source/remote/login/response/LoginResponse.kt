/*
 * Login reply envelope holding status fields, an optional error list and an optional data payload,
 * read by Moshi's generated adapter.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * statusMessage and message are non-null, so a reply that lacks either one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message")var statusMessage: String,
    @Json(name = "message")var message: String,
    @Json(name = "errors")var errors: List<String>? = null,
    @Json(name = "data")var data: LoginResponseBody?
): Serializable
