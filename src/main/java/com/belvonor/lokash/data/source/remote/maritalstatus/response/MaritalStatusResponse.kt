/*
 * Moshi envelope for the marital-status call, where each status comes back as a plain string in
 * the data list.
 */
package com.belvonor.lokash.data.source.remote.maritalstatus.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * If a non-null field such as message is missing, the generated adapter throws. If errors or data
 * are missing, they default to null.
 */
@JsonClass(generateAdapter = true)
data class MaritalStatusResponse(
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
