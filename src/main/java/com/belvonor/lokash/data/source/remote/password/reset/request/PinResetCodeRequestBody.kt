/*
 * Moshi-serializable body with a single field, sent under the phone_number key by
 * RequestPinResetCodeApiService.
 */
package com.belvonor.lokash.data.source.remote.password.reset.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PinResetCodeRequestBody(

    @Json(name = "phone_number")
    var phoneNumber: String,

    ) : Serializable
