/*
 * Holds the decoded JSON envelope for a list of loans, with the same status fields as the schedule
 * envelope.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at compile time, so decoding needs no reflection.
 */
@JsonClass(generateAdapter = true)
data class LoansResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String?>? = null,
    @Json(name = "data") var data: List<LoanResponseBody>? = null
) : Serializable
