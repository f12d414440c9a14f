package com.belvonor.lokash.data.source.remote.nextofkin.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * data class of objects and types expected on next of kin api response
 */
@JsonClass(generateAdapter = true)
data class NextOfKinResponse(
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
    var data: NextOfKinResponseBody?
) : Serializable
