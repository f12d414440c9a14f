/*
 * Retrofit multipart uploads of a profile image, front and back ID images, and statement files,
 * each returned as an RxJava Observable of LoginResponse.
 */
package com.belvonor.lokash.data.source.remote.uploads.api

import com.belvonor.lokash.data.source.remote.login.response.LoginResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadsApiService {
    @Multipart
    @POST("v1/upload-profile-image")
    fun uploadProfileImage(
        @HeaderMap headers:Map<String, String>,
        @Part profileImage: MultipartBody.Part,
    ) : Observable<LoginResponse>

    /**
     * The two parts are sent in argument order, and nothing is uploaded until the Observable is
     * subscribed.
     */
    @Multipart
    @POST("v1/upload-id-document")
    fun uploadIdDocument(
        @HeaderMap headers:Map<String, String>,
        @Part idFront: MultipartBody.Part,
        @Part idBack: MultipartBody.Part
    ) : Observable<LoginResponse>

    @Multipart
    @POST("v1/upload-mpesa-statement")
    fun uploadMpesaStatements(
        @HeaderMap headers:Map<String, String>,
        @Part idFront: MultipartBody.Part,
        @Part idBack: MultipartBody.Part
    ) : Observable<LoginResponse>
}
