/*
 * Holds a loan payment's amount and phone number, both sent as JSON strings through a
 * Moshi-generated adapter.
 */
package com.belvonor.lokash.data.source.remote.loan.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LoanPaymentRequestBody(

    @Json(name = "amount")
    var amount: String,

    @Json(name = "phone_number")
    var phoneNumber: String,
): Serializable
