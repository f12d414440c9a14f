/*
 * Holds one guarantor's details as a Moshi JSON model, mapping snake_case keys such as id_number
 * onto camelCase properties.
 */
package com.belvonor.lokash.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Guarantor(
    var count: Int,
    @Json(name = "name") var name: String,
    @Json(name = "id_number") var idNumber: String,
    @Json(name = "nationality") var nationality: String,
    @Json(name = "relationship") var relationship: String,
    @Json(name = "occupation") var occupation: String,
    @Json(name = "phone_number") var phoneNumber: String,
    @Json(name = "email") var email: String
)
