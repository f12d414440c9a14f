/*
 * Holds a loan offer calculation reply as Moshi reads it from snake_case JSON keys: status code,
 * success flag, two message texts, an optional error list and the nullable offer figures.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CalculateLoanOfferResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String>? = null,
    @Json(name = "data") var data: CalculateLoanOfferResponseBody?
) : Serializable
