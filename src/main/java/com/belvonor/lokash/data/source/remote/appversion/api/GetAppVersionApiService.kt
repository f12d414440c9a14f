/*
 * Declares the Retrofit endpoint that fetches the app version with GET v1/version. It sends
 * caller-supplied headers and emits the parsed envelope as an Observable.
 */
package com.belvonor.lokash.data.source.remote.appversion.api

import com.belvonor.lokash.data.source.remote.appversion.response.AppVersionResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GetAppVersionApiService {
    @GET("v1/version")
    fun getAppVersion(
        @HeaderMap headers: Map<String, String>
    ): Observable<AppVersionResponse>
}
