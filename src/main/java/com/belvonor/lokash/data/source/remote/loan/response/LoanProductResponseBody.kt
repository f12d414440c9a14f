/*
 * Describes a loan product's terms as decoded by Moshi: an amount range, a tenure range with its
 * unit, an interest rate and optional late-fee terms. Amounts and rate stay as strings, while
 * tenures are integers.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only lateFeePenalty and penaltyApplication are nullable, so only those two keys may be null or
 * absent. Any other missing key makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class LoanProductResponseBody(

    @Json(name = "id")
    var id: Int,

    @Json(name = "name")
    var name: String,

    @Json(name = "description")
    var description: String,

    @Json(name = "minimum_amount")
    var minimumAmount: String,

    @Json(name = "maximum_amount")
    var maximumAmount: String,

    @Json(name = "minimum_tenure")
    var minimumTenure: Int,

    @Json(name = "maximum_tenure")
    var maximumTenure: Int,

    @Json(name = "tenure_type")
    var tenureType: String,

    @Json(name = "interest_rate")
    var interestRate: String,

    @Json(name = "late_fee_penalty")
    var lateFeePenalty: String?,

    @Json(name = "penalty_application")
    var penaltyApplication: String?
) : Serializable
