/*
 * Moshi model for the sources-of-income reply. Its fields and JSON keys match the income ranges
 * model exactly, with data holding the entries as plain strings and errors left nullable.
 */
package com.belvonor.lokash.data.source.remote.incomesources.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IncomeSourcesResponse(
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
    var data: List<String>? = null
) : Serializable
