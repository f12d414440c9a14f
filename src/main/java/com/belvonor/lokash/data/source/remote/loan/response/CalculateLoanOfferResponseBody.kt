/*
 * Carries the figures of a calculated loan offer: disbursed and repaid amounts, processing and
 * insurance fees and interest as whole Long values, with the late fee percentage kept as text.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CalculateLoanOfferResponseBody(
   @Json(name = "disbursing_amount")  var disbursingAmount: Long,
   @Json(name = "repaying_amount") var repayingAmount: Long,
   @Json(name = "processing_fee") var processingFee: Long,
   @Json(name = "insurance_fee") var insuranceFee: Long,
   @Json(name = "late_fee_penalty_percentage") var lateFeePenaltyPercentage: String,
   @Json(name = "interest") var interest: Long,
) : Serializable
