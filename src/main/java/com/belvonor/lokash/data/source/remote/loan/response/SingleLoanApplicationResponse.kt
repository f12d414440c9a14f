/*
 * Moshi model of the reply for one loan application, with the same status fields as the payment
 * reply but a nullable body.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Unlike the payment reply, data may be null or absent, so callers must check it before use;
 * errors also defaults to null.
 */
@JsonClass(generateAdapter = true)
data class SingleLoanApplicationResponse(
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
    var data: SingleLoanApplicationResponseBody?,
) : Serializable
