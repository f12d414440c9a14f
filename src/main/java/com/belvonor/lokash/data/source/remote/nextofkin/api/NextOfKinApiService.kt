/*
 * Declares the Retrofit calls for one user's next-of-kin record: both methods use the same
 * relative path, with POST sending a record and GET reading it back. Callers pass the headers for
 * each call as a map and subscribe to the returned Observable.
 */
package com.belvonor.lokash.data.source.remote.nextofkin.api

import com.belvonor.lokash.data.source.remote.GeneralResponse
import com.belvonor.lokash.data.source.remote.nextofkin.reponse.NextOfKinResponse
import com.belvonor.lokash.data.source.remote.nextofkin.request.NextOfKinRequestBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Declaration of the methods that communicate
 * with data layer APIs
 */
interface NextOfKinApiService {

    /**
     * The configured converter serializes the request body, and the reply comes back as the shared
     * GeneralResponse type, not as the saved record.
     */
    @POST("v1/next-of-kin")
    fun updateNextOfKin(
        @HeaderMap headers: Map<String, String?>,
        @Body nokRequestBody: NextOfKinRequestBody
    ): Observable<GeneralResponse>

    /**
     * No body or parameters are sent, so the header map alone identifies whose record comes back.
     */
    @GET("v1/next-of-kin")
    fun getNextOfKin(
        @HeaderMap headers: Map<String, String?>
    ): Observable<NextOfKinResponse>
}
