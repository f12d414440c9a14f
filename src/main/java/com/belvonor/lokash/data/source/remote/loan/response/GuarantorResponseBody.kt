/*
 * Holds one guarantor record of a loan application as parsed from a JSON response by Moshi,
 * mapping the snake_case keys onto properties and staying Serializable.
 */
package com.belvonor.lokash.data.source.remote.loan.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi fails the parse if any non-nullable key is missing or null, so only approvedAt may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class GuarantorResponseBody(
	@Json(name = "id") var id: Int,
	@Json(name = "loan_application_id") var loanApplicationId: Int,
	@Json(name = "url_hash") var urlHash: String,
	@Json(name = "name") var name: String,
	@Json(name = "nationality") var nationality: String,
	@Json(name = "relationship") var relationship: String,
	@Json(name = "id_number") var idNumber: String,
	@Json(name = "occupation") var occupation: String,
	@Json(name = "phone_number") var phoneNumber: String,
	@Json(name = "email") var email: String,
	@Json(name = "status") var status: String,
	@Json(name = "approved_at") var approvedAt: String?
) : Serializable
