/*
 * Holds the registration form sent as the JSON body of the sign-up request. Moshi maps each
 * property to the snake_case key named in its Json annotation. Every field is a non-null String
 * except roleId, which is an Int. The properties are vars, so they can be changed after
 * construction.
 */
package com.belvonor.lokash.data.source.remote.signup.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at compile time instead of using reflection. When parsing, that
 * adapter throws if any of these non-null keys is absent. Serializable permits standard Java
 * serialization of the object.
 */
@JsonClass(generateAdapter = true)
data class SignUpRequestBody(

    @Json(name = "first_name")
    var firstName: String,

    @Json(name = "last_name")
    var lastName: String,

    @Json(name = "email")
    var email: String,

    @Json(name = "gender")
    var gender: String,

    @Json(name = "password")
    var password: String,

    @Json(name = "password_confirmation")
    var passwordConfirmation: String,

    @Json(name = "phone_number")
    var phoneNumber: String,

    @Json(name = "id_number")
    var idNumber: String,

    @Json(name = "address")
    var address: String,

    @Json(name = "dob")
    var dob: String,

    @Json(name = "role_id")
    var roleId: Int,

    @Json(name = "nationality")
    var nationality: String,

    @Json(name = "education_level")
    var educationLevel: String,

    @Json(name = "landmark")
    var landmark: String,

    @Json(name = "marital_status")
    var maritalStatus: String,

    @Json(name = "income_source")
    var incomeSource: String,

    @Json(name = "income_frequency")
    var incomeFrequency: String,

    @Json(name = "average_monthly_income_range")
    var averageMonthlyIncomeRange: String,

    @Json(name = "income_source_duration")
    var incomeSourceDuration: String

) : Serializable
