/*
 * Moshi model for the income-frequency reply, with each property mapped to its snake_case JSON
 * key.
 */
package com.belvonor.lokash.data.source.remote.incomefrequency.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Decoding fails if any non-null status field is missing; errors and data fall back to null.
 */
@JsonClass(generateAdapter = true)
data class IncomeFrequencyResponse(
        @Json(name = "status_code") var statusCode: Int,
        @Json(name = "success") var success: Boolean,
        @Json(name = "status_message") var statusMessage: String,
        @Json(name = "message") var message: String,
        @Json(name = "errors") var errors: List<String>? = null,
        @Json(name = "data") var data: List<String>? = null
) : Serializable
