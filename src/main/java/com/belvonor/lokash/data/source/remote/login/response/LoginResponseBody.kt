/*
 * Holds a login reply decoded by Moshi from snake_case JSON keys: account identity, contact and
 * status data, an optional bearer token, nested customer details, and optional role and media
 * lists, with timestamps kept as raw strings.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing or null value for any non-null field without a default, such as status or
 * profile_image, fails the decode; roles and media become null when absent.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseBody
(
    @Json(name = "id") var id : Int,
    @Json(name = "token") var bearerToken : String?,
    @Json(name = "first_name") var firstName : String,
    @Json(name = "last_name") var lastName : String,
    @Json(name = "other_name") var otherName : String?,
    @Json(name = "email") var email : String,
    @Json(name = "email_verified_at") var emailVerifiedAt : String?,
    @Json(name = "gender") var gender : String,
    @Json(name = "phone_number") var phoneNumber : String,
    @Json(name = "phone_verified_at") var phoneVerifiedAt : String?,
    @Json(name = "last_login_at") var lastLoginAt : String?,
    @Json(name = "last_login_ip") var lastLoginIP : String?,
    @Json(name = "created_at") var createdAt : String,
    @Json(name = "updated_at") var updatedAt : String?,
    @Json(name = "status") var status : String,
    @Json(name = "profile_image") var profileImage : String,
    @Json(name = "customer_details") val user : CustomerDetailsBody?,
    @Json(name = "roles") var roles : List<Role>? = null,
    @Json(name = "media") var media : List<MediaResponseBody>? = null
) : Serializable
