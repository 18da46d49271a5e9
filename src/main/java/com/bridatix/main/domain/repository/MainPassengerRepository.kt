/*
 * Wraps passenger-side server calls as cold Kotlin flows. Each method builds a flow that makes one
 * suspend call on the injected API service and emits that single response. Nothing is sent until a
 * collector starts. Each new collection repeats the request, and any exception from the service
 * reaches the collector. The repository holds no state of its own, and the code enforces no order
 * between calls.
 */
package com.bridatix.main.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckRulesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetDriverMarkerRoutesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetLastCompletedTripResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShareLocationToDriverResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShortcutAddressResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.main.data.source.remote.api.MainPassengerApiService
import com.bridatix.trip.data.ShareMyLocationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Its only field is the constructor-injected service, so instances have no per-call state.
 */
class MainPassengerRepository @Inject constructor(
    private val passengerApiService: MainPassengerApiService
) : BaseRepository() {
    /**
     * Forwards the request to the service's getDriverMarkers call unchanged.
     */
    fun getDriverMarkerRoutes(req: GetDriverMarkerRoutesRequest): Flow<GetDriverMarkerRoutesResponse> = flow {
        emit(passengerApiService.getDriverMarkers(req))
    }

    fun getLastCompletedTrip(): Flow<GetLastCompletedTripResponse> = flow {
        emit(passengerApiService.getLastCompletedTrip())
    }

    fun passengerGetDebts(): Flow<PassengerGetDebtsResponse> = flow {
        emit(passengerApiService.passengerGetDebts())
    }

    /**
     * Sends the coordinate as given; this code does no validation of the latitude or longitude.
     */
    fun checkRules(req: LatLonModel): Flow<CheckRulesResponse> = flow {
        emit(passengerApiService.checkRules(req))
    }

    fun getShortcutAddress(req: LatLonModel): Flow<ShortcutAddressResponse> = flow {
        emit(passengerApiService.getShortcutAddress(req))
    }

    fun getPassengerInfo(): Flow<PassengerInfoResponse> = flow {
        emit(passengerApiService.getPassengerInfo())
    }

    fun shareLocationToDriver(latLonModel: LatLonModel): Flow<ShareLocationToDriverResponse> =
        flow {
            emit(passengerApiService.shareLocationToDriver(latLonModel))
        }

    /**
     * Takes no coordinates and delegates to shareMyLocationWithFriends.
     */
    fun shareMyLocation(): Flow<ShareMyLocationResponse> =
        flow {
            emit(passengerApiService.shareMyLocationWithFriends())
        }


    /**
     * Takes LatLonStringRequest, unlike the methods here that take LatLonModel, and emits the
     * plain BaseResponse.
     */
    fun postCourierDemand(latLonModel: LatLonStringRequest): Flow<BaseResponse> = flow {
        emit(passengerApiService.postCourierDemand(latLonModel))
    }

    /**
     * Emits the service's StatusResponse as is, without checking the status.
     */
    fun passengerInit(latLonModel: LatLonModel): Flow<StatusResponse> = flow {
        emit(passengerApiService.passengerInit(latLonModel))
    }

}
