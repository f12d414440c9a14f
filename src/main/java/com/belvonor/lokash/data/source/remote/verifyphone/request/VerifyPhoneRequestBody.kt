/*
 * Moshi-serializable request body pairing a phone number with a code, written to JSON as
 * phone_number and code.
 */
package com.belvonor.lokash.data.source.remote.verifyphone.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VerifyPhoneRequestBody(
    @Json(name = "phone_number")
    var phoneNumber: String,
    @Json(name = "code")
    var code: String
) : Serializable
