/*
 * Customer profile that Moshi's generated adapter reads from snake_case JSON keys.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property except incomeSourceDuration is non-null and has no default, so the generated
 * adapter throws JsonDataException if any other key is missing or null; id, userId and age must be
 * JSON numbers that fit an Int.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailsBody(
    @Json(name = "id")var id: Int,
    @Json(name = "user_id")var userId: Int,
    @Json(name = "id_number")var idNumber: String,
    @Json(name = "dob")var dob: String,
    @Json(name = "address")var address: String,
    @Json(name = "income_source")var incomeSource: String,
    @Json(name = "income_frequency")var incomeFrequency: String,
    @Json(name = "average_monthly_income_range")var averageMonthlyIncomeRange: String,
    @Json(name = "income_source_duration")var incomeSourceDuration: String?,
    @Json(name = "nationality")var nationality: String,
    @Json(name = "education_level")var educationLevel: String,
    @Json(name = "landmark")var landmark: String,
    @Json(name = "marital_status")var maritalStatus: String,
    @Json(name = "age")var age: Int,
): Serializable
