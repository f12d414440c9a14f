/*
 * Holds the settings record inside SettingsResponse.data: the user id, the two flags
 * SettingsRequestBody sends, an SMS flag that no request here sets, and the two last-read values.
 */
package com.belvonor.lokash.data.source.remote.settings.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SettingsResponseBody(
        @Json(name="userId") var userId:Long,
        @Json(name="fingerPrintAuthentication") var fingerPrintAuthentication:Boolean,
        @Json(name="optIntoPushNotifications") var optIntoPushNotifications:Boolean,
        @Json(name="optIntoSMSNotifications") var optIntoSMSNotifications:Boolean,
        @Json(name="lastReadTopicNotification") var lastReadTopicNotification:Long,
        @Json(name="lastReadDeviceNotification") var lastReadDeviceNotification:Long
): Serializable
