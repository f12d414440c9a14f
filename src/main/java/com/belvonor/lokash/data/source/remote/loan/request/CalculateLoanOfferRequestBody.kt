/*
 * Carries the inputs for a loan offer calculation as JSON.
 */
package com.belvonor.lokash.data.source.remote.loan.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Product id and repayment period are sent as JSON numbers, but amount is sent as a string.
 */
@JsonClass(generateAdapter = true)
data class CalculateLoanOfferRequestBody(
    @Json(name = "loan_product_id")
    var loanProductId: Int,

    @Json(name = "amount")
    var amount: String,

    @Json(name = "repayment_period")
    var repaymentPeriod: Int,
): Serializable
