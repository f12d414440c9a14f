/*
 * Holds one loan product entry from the reply's data list, parsed by a Moshi-generated adapter.
 */
package com.belvonor.lokash.data.source.remote.loanproducts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Amounts, interest rate and penalty fields stay as unparsed strings, and the tenure bounds are
 * integers. Only productImage is nullable, so a missing or null value in any other field fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class LoanProductsResponseBody(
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
    var lateFeePenalty: String,

    @Json(name = "penalty_application")
    var penaltyApplication: String,

    @Json(name = "product_image")
    var productImage: Int?,
) : Serializable
