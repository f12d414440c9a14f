/*
 * Moshi model for the relationships reply, using the same status envelope as the profile reply but
 * carrying plain strings as data.
 */
package com.belvonor.lokash.data.source.remote.relationship.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both lists default to null, so a reply without errors or data still parses.
 */
@JsonClass(generateAdapter = true)
data class RelationshipResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: MutableList<String>? = null,
    @Json(name = "data") var data: MutableList<String>? = null
) : Serializable
