/*
 * Holds the decoded JSON envelope for a loan repayment schedule, with status fields and the
 * schedule entries in a nullable list.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent errors or data keys default to null, while other missing fields make Moshi decoding fail.
 */
@JsonClass(generateAdapter = true)
data class LoanRepaymentScheduleResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String?>? = null,
    @Json(name = "data") var data: List<LoanRepaymentScheduleBody>? = null
) : Serializable
