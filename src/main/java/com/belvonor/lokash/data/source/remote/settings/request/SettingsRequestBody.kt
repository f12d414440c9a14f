/*
 * Holds the two flags Moshi writes as JSON for updateSettings; neither is nullable, so every
 * request sends both fields.
 */
package com.belvonor.lokash.data.source.remote.settings.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SettingsRequestBody(
        @Json(name="fingerPrintAuthentication") var fingerPrintAuthentication:Boolean,
        @Json(name="optIntoPushNotifications") var optIntoPushNotifications:Boolean
): Serializable
