/*
 * Request body for a password change, turned into JSON by a Moshi-generated adapter under
 * snake_case keys; all three fields are mutable, non-null strings.
 */
package com.belvonor.lokash.data.source.remote.password.change.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestBody(

    @Json(name = "current_password")
    var currentPassword: String,

    @Json(name = "new_password")
    var newPassword: String,

    @Json(name = "confirm_new_password")
    var confirmNewPassword : String,

) : Serializable
