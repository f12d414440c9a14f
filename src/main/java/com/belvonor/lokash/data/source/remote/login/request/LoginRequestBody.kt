/*
 * Credentials that Moshi's generated adapter writes as the phone_number and password JSON fields
 * of the login request body.
 */
package com.belvonor.lokash.data.source.remote.login.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LoginRequestBody(
    @Json(name ="phone_number") var phoneNumber: String,
    @Json(name ="password") var password: String
): Serializable
