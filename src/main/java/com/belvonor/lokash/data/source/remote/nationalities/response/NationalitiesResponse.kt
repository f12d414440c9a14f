/*
 * Moshi envelope for the nationalities call, shaped like the marital-status response, where each
 * nationality is a plain string in data.
 */
package com.belvonor.lokash.data.source.remote.nationalities.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * A missing status_code, success, status_message or message makes parsing fail. A missing errors
 * or data simply stays null.
 */
@JsonClass(generateAdapter = true)
data class NationalitiesResponse(
    @Json(name = "status_code")
    var statusCode: Int,
    @Json(name = "success")
    var success: Boolean,
    @Json(name = "status_message")
    var statusMessage: String,
    @Json(name = "message")
    var message: String,
    @Json(name = "errors")
    var errors: List<String>? = null,
    @Json(name = "data")
    var data: List<String>? = null
): Serializable
