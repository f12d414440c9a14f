/*
 * Moshi-serializable request body holding one phone number, written to JSON under the key
 * phone_number.
 */
package com.belvonor.lokash.data.source.remote.verifyphone.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VerificationCodeRequestBody(
    @Json(name = "phone_number")
    var phoneNumber: String
) : Serializable
