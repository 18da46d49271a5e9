/*
 * Exposes rider map and vehicle requests as Kotlin flows, each backed by one call on the injected
 * API service. Every method builds a cold flow that makes its call only when collected, emits that
 * single response and completes. Nothing is cached or shared between methods, so each collection
 * makes a fresh request.
 */
package com.bridatix.rider

import com.bridatix.base.base.repo.BaseRepository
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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The service is the only dependency, and each function passes its request object to it unchanged.
 */
class RiderFenceRepository @Inject constructor(
    private val riderFenceApiService: RiderFenceApiService,
) : BaseRepository() {

    /**
     * Any exception thrown by the service call is not caught here and reaches whoever collects the
     * flow.
     */
    fun getUnavailableParkPoints(req: LatLonVehicleTypeRequest): Flow<UnavailableParkPointsResponse> =
        flow { emit(riderFenceApiService.getUnavailableParkPoints(req)) }

    fun getRestrictedRideZones(req: LatLonVehicleTypeRequest): Flow<RestrictedRideZoneResponse> =
        flow { emit(riderFenceApiService.getRestrictedRideZones(req)) }

    fun getZeroSpeedZones(req: LatLonVehicleTypeRequest): Flow<ZeroSpeedZonesResponse> =
        flow { emit(riderFenceApiService.getZeroSpeedZones(req)) }

    fun getIncentivizedMainZones(req: LatLonVehicleTypeRequest): Flow<IncentivizedZoneResponse> =
        flow { emit(riderFenceApiService.getIncentivizedMainZones(req)) }

    /**
     * Borders take their own request type, while the zone and center point lookups share the
     * lat-lon-vehicle-type request.
     */
    fun getGeoFenceBorders(req: GeoFenceBordersRequest): Flow<GeoFenceBordersResponse> =
        flow { emit(riderFenceApiService.getGeoFenceBorders(req)) }

    /**
     * Collecting this flow twice sends the ring request twice, because the call sits inside the
     * flow block.
     */
    fun ringBell(req: RingBellRequest): Flow<RingBellResponse> =
        flow { emit(riderFenceApiService.requestRingBell(req)) }

    fun requestMoped(req: RequestVehicleRequest): Flow<RequestMopedResponse> =
        flow { emit(riderFenceApiService.requestMoped(req)) }

    /**
     * Council parking points use a dedicated request type, and the response is emitted as the
     * service returns it, with no filtering.
     */
    fun getCouncilParkingPoints(req: GetCouncilParkingPointsRequest): Flow<GetCouncilParkingPointsResponse> =
        flow { emit(riderFenceApiService.getCouncilParkingPoints(req)) }

    fun getAreaCenterPoints(req: LatLonVehicleTypeRequest): Flow<AreaCenterPointsResponse> =
        flow { emit(riderFenceApiService.getAreaCenterPoints(req)) }
}
