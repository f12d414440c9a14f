/*
 * Nested payload of the payment callback reply, holding status and description text.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All three fields are nullable without defaults, so parsing accepts them missing or null.
 */
@JsonClass(generateAdapter = true)
data class PaymentCallBackResponseBody(
    @Json(name = "status")
    var status: String?,

    @Json(name = "result_desc")
    var resultDesc: String?,

    @Json(name = "transaction_description")
    var transactionDescription: String?
): Serializable
