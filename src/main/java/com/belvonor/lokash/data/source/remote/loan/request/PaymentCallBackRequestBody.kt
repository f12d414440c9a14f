/*
 * Wraps a single loan id, sent as a JSON string under the loan_id key, for a payment callback
 * request.
 */
package com.belvonor.lokash.data.source.remote.loan.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentCallBackRequestBody(

    @Json(name = "loan_id")
    var loanId: String,
): Serializable
