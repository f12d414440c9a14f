/*
 * Describes one collateral record tied to a loan application by id, with its type and its creation
 * and update timestamps as strings, plus a media list that defaults to null.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON media key fills the property named data, so callers reach the media items through data.
 */
@JsonClass(generateAdapter = true)
data class CollateralResponseBody(
    @Json(name = "id") var id: Int,
    @Json(name = "loan_application_id") var loanApplicationId: Int,
    @Json(name = "type") var type: String,
    @Json(name = "created_at") var createdAt: String,
    @Json(name = "updated_at") var updatedAt: String,
    @Json(name = "media") var data: List<CollateralMediaBody>? = null
) : Serializable
