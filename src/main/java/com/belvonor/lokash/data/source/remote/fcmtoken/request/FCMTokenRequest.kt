/*
 * Request body carrying a single FCM token, which Moshi writes under the key fcm_token.
 */
package com.belvonor.lokash.data.source.remote.fcmtoken.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FCMTokenRequest(
    @Json(name = "fcm_token") var token: String
) : Serializable
