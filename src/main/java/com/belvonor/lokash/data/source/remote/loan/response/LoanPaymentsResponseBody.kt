/*
 * Holds one payment record against a loan, as Moshi decodes it from snake_case JSON keys. Amounts,
 * method, reference and timestamps stay as the raw strings received, and nothing here parses them.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's code generator builds the adapter at compile time. Every property is non-null with no
 * default, so a missing or null key fails decoding instead of filling in a value.
 */
@JsonClass(generateAdapter = true)
data class LoanPaymentsResponseBody(
    @Json(name = "id")
    var id: Int,

    @Json(name = "loan_id")
    var loanId: Int,

    @Json(name = "amount")
    var amount: String,

    @Json(name = "outstanding_amount")
    var outstandingAmount: String,

    @Json(name = "payment_method")
    var paymentMethod: String,

    @Json(name = "payment_reference")
    var paymentReference: String,

    @Json(name = "created_at")
    var createdAt: String,
    @Json(name = "updated_at")
    var updatedAt: String
) : Serializable
