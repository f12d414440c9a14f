/*
 * Moshi model for the reply to a profile edit: a status envelope whose nested body carries the
 * saved name and gender, also Serializable.
 */
package com.belvonor.lokash.data.source.remote.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails parsing if any of the four non-null envelope fields is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class EditProfileResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String>? = null,
    @Json(name = "data") var data: EditProfileResponseBody?
) : Serializable
