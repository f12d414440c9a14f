/*
 * Holds one collateral media item, reading its URL from the JSON original_url key into mediaUrl.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollateralMediaBody(
    @Json(name = "original_url") var mediaUrl: String
) : Serializable
