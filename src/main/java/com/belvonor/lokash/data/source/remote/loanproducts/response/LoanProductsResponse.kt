/*
 * Models the loan products reply envelope: status fields, then optional error and product lists,
 * parsed by a Moshi-generated adapter.
 */
package com.belvonor.lokash.data.source.remote.loanproducts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Errors and data default to null, so a reply that omits either one still parses.
 */
@JsonClass(generateAdapter = true)
data class LoanProductsResponse(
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
    var data: List<LoanProductsResponseBody>? = null,
) : Serializable
