/*
 * Declares the rider geofence and vehicle HTTP calls that Retrofit turns into a client. Each call
 * is a suspending POST that sends its request object as the body and returns the decoded response,
 * throwing on a non-2xx reply or a network failure. Five of the nine calls share
 * LatLonVehicleTypeRequest.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.GeoFenceBordersRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetCouncilParkingPointsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonVehicleTypeRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RequestVehicleRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RingBellRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GeoFenceBordersResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCouncilParkingPointsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.IncentivizedZoneResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RequestMopedResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RestrictedRideZoneResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UnavailableParkPointsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ZeroSpeedZonesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RiderFenceApiService {

    /**
     * The paths start with a slash, so Retrofit resolves them against the host root and drops any
     * path segment in the base URL.
     */
    @POST("/geofence/restrictedAreas")
    suspend fun getRestrictedRideZones(
        @Body request: LatLonVehicleTypeRequest,
    ): RestrictedRideZoneResponse

    @POST("/geofence/unavailableParkPoints")
    suspend fun getUnavailableParkPoints(
        @Body request: LatLonVehicleTypeRequest,
    ): UnavailableParkPointsResponse

    /**
     * The server path, not the Kotlin name, decides the endpoint, and here, as with the
     * incentivized and moped calls, the two differ. Renaming a method leaves the request
     * unchanged, but editing the path changes it.
     */
    @POST("/geofence/noSpeedZones")
    suspend fun getZeroSpeedZones(
        @Body request: LatLonVehicleTypeRequest,
    ): ZeroSpeedZonesResponse

    @POST("/geofence/getIncentivizedParkingZones")
    suspend fun getIncentivizedMainZones(
        @Body request: LatLonVehicleTypeRequest,
    ): IncentivizedZoneResponse

    /**
     * The only call outside /geofence: it takes RequestVehicleRequest and returns
     * RequestMopedResponse.
     */
    @POST("/issue/requestScooter")
    suspend fun requestMoped(
        @Body request: RequestVehicleRequest,
    ): RequestMopedResponse

    @POST("/geofence/areaCenterPoints")
    suspend fun getAreaCenterPoints(
        @Body request: LatLonVehicleTypeRequest,
    ): AreaCenterPointsResponse

    @POST("/geofence/getCouncilParkingPoints")
    suspend fun getCouncilParkingPoints(
        @Body request: GetCouncilParkingPointsRequest,
    ): GetCouncilParkingPointsResponse

    @POST("/geofence/borders")
    suspend fun getGeoFenceBorders(
        @Body request: GeoFenceBordersRequest,
    ): GeoFenceBordersResponse

    @POST("/geofence/ring")
    suspend fun requestRingBell(
        @Body request: RingBellRequest,
    ): RingBellResponse
}
