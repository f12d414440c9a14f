/*
 * Payload of a profile-edit reply; first name, last name and gender must each arrive as non-null
 * JSON strings, or parsing fails.
 */
package com.belvonor.lokash.data.source.remote.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditProfileResponseBody(
    @Json(name = "first_name") var firstName: String,
    @Json(name = "last_name") var lastName: String,
    @Json(name = "gender") var gender: String
) : Serializable
