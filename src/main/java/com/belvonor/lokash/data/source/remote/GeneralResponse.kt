/*
 * Moshi-parsed response envelope with the same status fields as ArrayDataGeneralResponse but no
 * data list. Only errors may be missing, and only errors is read-only.
 */
package com.belvonor.lokash.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GeneralResponse(

    @Json(name = "status_code")
    var statusCode: Int,
    @Json(name = "success")
    var success: Boolean,
    @Json(name = "status_message")
    var statusMessage: String,
    @Json(name = "message")
    var message: String,
    @Json(name = "errors")
    val errors: List<String>? = null

) : Serializable
