package com.belvonor.lokash.data.source.remote.nextofkin.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * data class of objects and types expected in the next of kin api response data
 */
@JsonClass(generateAdapter = true)
data class NextOfKinResponseBody(
    @Json(name = "id")
    var id: String,
    @Json(name = "user_id")
    var userId: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "id_number")
    var idNumber: String,
    @Json(name = "nationality")
    var nationality: String,
    @Json(name = "relationship")
    var relationship: String,
    @Json(name = "occupation")
    var occupation: String,
    @Json(name = "phone_number")
    var phoneNumber: String,
    @Json(name = "email")
    var email: String?
) : Serializable
