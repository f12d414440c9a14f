/*
 * Moshi-mapped role record from the login response, with a pivot object that may be absent or
 * null.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The generated adapter reads the JSON key guard_name into guardName.
 */
@JsonClass(generateAdapter = true)
data class Role(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "guard_name")
    var guardName: String,
    @Json(name = "pivot")
    var pivot: Pivot?
): Serializable
