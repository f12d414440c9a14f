/*
 * Body for ResetPinApiService; Moshi writes phoneNumber, code and newPassword under phone_number,
 * code and new_password, and there is no confirmation field.
 */
package com.belvonor.lokash.data.source.remote.password.reset.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResetPinRequestBody(

    @Json(name = "phone_number")
    var phoneNumber: String,

    @Json(name = "code")
    var code: String,

    @Json(name = "new_password")
    var newPassword : String,

    ) : Serializable
