/*
 * Represents one repayment schedule entry, pairing a date with an amount, both kept as the text
 * received from JSON.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LoanRepaymentScheduleBody(
    @Json(name = "date")
    var date: String,
    @Json(name = "amount")
    var amount: String

) : Serializable
