/*
 * Moshi model for the education-levels reply, decoded through a generated adapter.
 */
package com.belvonor.lokash.data.source.remote.educationlevels.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * A missing status_code, success, status_message or message fails decoding, since those properties
 * are non-null without defaults; absent errors or data stay null.
 */
@JsonClass(generateAdapter = true)
data class EducationLevelsResponse(
        @Json(name = "status_code") var statusCode: Int,
        @Json(name = "success") var success: Boolean,
        @Json(name = "status_message") var statusMessage: String,
        @Json(name = "message") var message: String,
        @Json(name = "errors") val errors: List<String>? = null,
        @Json(name = "data") var data: List<String>? = null
) : Serializable
