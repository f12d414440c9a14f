/*
 * Retrofit service that returns the relationship list as an RxJava Observable, taking every
 * request header per call through a map.
 */
package com.belvonor.lokash.data.source.remote.relationship.api

import com.belvonor.lokash.data.source.remote.relationship.response.RelationshipResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface RelationshipApiService {

    @GET("v1/relationships")
    fun getRelationships(@HeaderMap headers: Map<String, String>): Observable<RelationshipResponse>
}
