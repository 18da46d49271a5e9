/*
 * Wraps each call on RiderReservationApiService in a cold Flow, so the network call starts only
 * when a collector collects it. Every method follows the same pattern: one service call and one
 * emitted value, then the flow completes. If a service call throws, the exception goes to the
 * collector, since nothing here catches it. Each method works on its own, and the class keeps no
 * state between calls beyond the injected service.
 */
package com.bridatix.reservation

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.CancelReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetRouteSelectedVehicleRequestModel
import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StartReservationRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleImageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetMaxVehicleDistanceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRouteSelectedVehicleResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEndPreviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleImageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The service comes in through constructor injection, so tests can pass in a fake
 * RiderReservationApiService.
 */
class ReservationRepository @Inject constructor(
    private val apiService: RiderReservationApiService,
) : BaseRepository() {
    /**
     * Collecting this flow twice sends the start request twice, because a cold flow runs its block
     * again for each collector. Callers should collect it once for each ride start.
     */
    fun startRide(request: StartReservationRequest): Flow<StartReservationResponse> = flow {
        emit(apiService.reservationStart(request))
    }

    fun checkBeforeReservation(request: CheckBeforeReservationRequest): Flow<CheckBeforeReservationResponse> = flow {
        emit(apiService.checkBeforeReservation(request))
    }

    /**
     * The CancelReservationRequest is sent to the reservationEnd call, and the result comes back
     * as a CancelReservationResponse.
     */
    fun endReservation(request: CancelReservationRequest): Flow<CancelReservationResponse> = flow {
        emit(apiService.reservationEnd(request))
    }

    fun getVehicleImage(request: VehicleImageRequest): Flow<VehicleImageResponse> = flow {
        emit(apiService.getVehicleImage(request))
    }

    fun getScooterDetail(request: VehicleDetailRequest): Flow<VehicleDetailResponse> = flow {
        emit(apiService.getVehicleDetails(request))
    }

    /**
     * The service call takes no arguments, so the request carries nothing from the caller.
     */
    fun reservationPreview(): Flow<ReservationEndPreviewResponse> = flow {
        emit(apiService.getReservationEndPreviewData())
    }

    fun getRouteSelectedVehicle(request: GetRouteSelectedVehicleRequestModel): Flow<GetRouteSelectedVehicleResponse> = flow {
        emit(apiService.getRouteToSelectedVehicle(request))
    }

    fun getSlowSpeedAreaInfo(): Flow<GetSlowSpeedAreaInfoResponse> = flow {
        emit(apiService.getSlowSpeedAreaInfo())
    }

    /**
     * The request is passed through to the service unchanged, like in the other methods.
     */
    fun getMaxVehicleDistance(req: GetMaxVehicleDistanceRequest): Flow<GetMaxVehicleDistanceResponse> =  flow {
        emit(apiService.getMaxVehicleDistance(req))
    }
    /**
     * The result is a general StatusResponse and not a response type made for this call.
     */
    fun setCustomerDemand(request: SetCustomerDemandRequest): Flow<StatusResponse> = flow {
        emit(apiService.setCustomerDemand(request))
    }
}
