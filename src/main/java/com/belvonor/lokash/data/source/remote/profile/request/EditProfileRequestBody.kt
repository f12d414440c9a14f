/*
 * Body for ProfileApiService.editProfile; all four fields are non-null strings, so each request
 * sends first_name, last_name, gender and phone_number together.
 */
package com.belvonor.lokash.data.source.remote.profile.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditProfileRequestBody (

    @Json(name = "first_name")
    var firstName: String,

    @Json(name = "last_name")
    var lastName: String,

    @Json(name = "gender")
    var gender: String,

    @Json(name = "phone_number")
    var phoneNumber: String,



    ) : Serializable
