/*
 * Wraps the dashboard reply in the same status envelope as the collateral reply, but data holds
 * one DashboardResponseBody object.
 */
package com.belvonor.lokash.data.source.remote.dashboard.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The data and errors fields stay null unless sent.
 */
@JsonClass(generateAdapter = true)
data class DashboardResponse(
    @Json(name = "status_code") var statusCode: Int,
    @Json(name = "success") var success: Boolean,
    @Json(name = "status_message") var statusMessage: String,
    @Json(name = "message") var message: String,
    @Json(name = "errors") var errors: List<String>? = null,
    @Json(name = "data") var data: DashboardResponseBody? = null,
) : Serializable
