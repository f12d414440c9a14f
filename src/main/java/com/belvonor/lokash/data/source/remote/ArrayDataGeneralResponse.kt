/*
 * Moshi-parsed response envelope whose data field is a list of strings. errors and data become
 * null when the JSON omits them, but the other four fields must be present or parsing fails.
 */
package com.belvonor.lokash.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ArrayDataGeneralResponse(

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
