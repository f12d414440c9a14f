/*
 * Moshi model of the reply after a payment callback: status fields, an optional error list and a
 * required nested body, made Serializable for Java serialization.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails on a missing or null status_code, success, status_message, message
 * or data, while an absent errors becomes null.
 */
@JsonClass(generateAdapter = true)
data class PaymentCallBackResponse(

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
    var data:PaymentCallBackResponseBody
) : Serializable
