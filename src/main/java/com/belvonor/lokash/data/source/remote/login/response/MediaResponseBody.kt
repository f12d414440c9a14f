/*
 * Describes one media item of the login reply; Moshi's generated adapter fails the decode if any
 * of its four keys is missing or null.
 */
package com.belvonor.lokash.data.source.remote.login.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MediaResponseBody
(
    @Json(name = "collection_name") var collectionName : String,
    @Json(name = "mime_type") var mimeType : String,
    @Json(name = "original_url") var originalUrl : String,
    @Json(name = "file_name") var fileName : String
) : Serializable
