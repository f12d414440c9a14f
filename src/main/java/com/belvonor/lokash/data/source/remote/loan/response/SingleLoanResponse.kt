/*
 * Wraps the API's reply for a single loan: status code, success flag, messages, optional error
 * strings, and an optional `LoanResponseBody` payload.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * `errors` and `data` default to null, so a reply may leave either out.
 */
@JsonClass(generateAdapter = true)
data class SingleLoanResponse(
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
    var data: LoanResponseBody? = null
) : Serializable
