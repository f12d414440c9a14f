/*
 * Moshi-annotated holder that pairs the front and back ID files under the id_front and id_back
 * keys.
 */
package com.belvonor.lokash.data.source.remote.uploads.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File
import java.io.Serializable

@JsonClass(generateAdapter = true)
 data class IDUploadRequestBody(
     @Json(name = "id_front") var idFront : File,
     @Json(name = "id_back") var idBack: File): Serializable
