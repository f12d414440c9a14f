/*
 * Moshi model of the envelope's data object, which holds the token string under the token key.
 */
package com.belvonor.lokash.data.source.remote.token.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefreshAccessTokenResponseBody(
    @Json(name = "token")
    var token:String
):Serializable
