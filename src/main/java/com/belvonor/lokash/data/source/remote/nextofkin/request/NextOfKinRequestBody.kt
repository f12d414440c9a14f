/*
 * Carries the next-of-kin details sent to the server as one JSON object, each property mapped to a
 * snake_case key.
 */
package com.belvonor.lokash.data.source.remote.nextofkin.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every property is non-null, so the generated Moshi adapter always writes all seven keys.
 */
@JsonClass(generateAdapter = true)
data class NextOfKinRequestBody(
    @Json(name = "name")  var name : String,
    @Json(name = "id_number")  var idNumber : String,
    @Json(name = "nationality")  var nationality : String,
    @Json(name = "relationship")  var relationship : String,
    @Json(name = "occupation")  var occupation : String,
    @Json(name = "phone_number")  var phoneNumber : String,
    @Json(name = "email")  var email : String
) : Serializable
