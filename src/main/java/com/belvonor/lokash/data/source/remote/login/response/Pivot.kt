/*
 * Pairs a model type and id with a role id; Moshi's generated adapter rejects JSON lacking any of
 * the three.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Pivot
(
    @Json(name = "model_type") var modelType : String,
    @Json(name = "model_id") var modelId : Int,
    @Json(name = "role_id") var roleId : Int
) : Serializable
