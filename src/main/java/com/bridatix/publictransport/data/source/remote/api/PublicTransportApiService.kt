package com.bridatix.publictransport.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.response.TransportRouteResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Public-transport route planner: the routes from one "lat,lon" to another, leaving (or, with
 * isArrival, arriving) at the given date and time, best first by optimizeFor.
 */
interface PublicTransportApiService {

    @GET("routes")
    suspend fun getRoutes(
        @Query("fromLatLon") fromLatLon: String,
        @Query("toLatLon") toLatLon: String,
        @Query("time") time: String,
        @Query("date") date: String,
        @Query("isArrival") isArrival: Boolean,
        @Query("optimizeFor") optimizeFor: String
    ): TransportRouteResponse
}
