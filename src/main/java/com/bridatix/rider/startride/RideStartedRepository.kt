/*
 * Exposes ride-lifecycle calls on the injected RiderReservationApiService as cold Flows: ride
 * status, IoT and top-case unlock, pre-ride and end-of-ride checks, ending the ride and payment
 * preview. Every method forwards its request unchanged to one service method and emits that single
 * result. The repository keeps no state of its own, so the order of calls is left to whoever
 * collects the flows.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeRideRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckRideEndRequest
import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PaymentReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStatusRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideCheckListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.IotUnlockResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentPreviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RideStatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TopCaseUnlockResponse
import com.bridatix.reservation.RiderReservationApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The service comes in through constructor injection, so the dependency-injection graph must be
 * able to supply a RiderReservationApiService.
 */
class RideStartedRepository @Inject constructor(
    private val apiService: RiderReservationApiService
) : BaseRepository() {

    /**
     * The flow is cold: nothing is requested until it is collected, and collecting the same flow
     * twice calls the service twice. An exception thrown by the service ends the flow and reaches
     * the collector.
     */
    fun getRideStatus(request: RideStatusRequest): Flow<RideStatusResponse> = flow {
        emit(apiService.getRideStatus(request))
    }

    fun iotUnlock(request: IotUnlockRequest): Flow<IotUnlockResponse> = flow {
        emit(apiService.iotUnlock(request))
    }

    fun topCaseUnlock(request: TopCaseUnlockRequest): Flow<TopCaseUnlockResponse> = flow {
        emit(apiService.unlockTopCase(request))
    }

    fun checkBeforeRide(request: CheckBeforeRideRequest): Flow<CheckBeforeRideResponse> = flow {
        emit(apiService.requestCheckBeforeRide(request))
    }


    fun rideEndCheckList(request: RideEndCheckListRequest): Flow<EndRideCheckListResponse> =
        flow {
            emit(apiService.sendRideEndCheckListRequest(request))
        }

    /**
     * Returns the same EndRideCheckListResponse type as rideEndCheckList, so callers of both
     * methods handle one response shape.
     */
    fun checkRideEnd(request: CheckRideEndRequest): Flow<EndRideCheckListResponse> =
        flow {
            emit(apiService.checkRideEnd(request))
        }

    fun endRideRequest(
        request: RideEndRequest
    ): Flow<EndRideResponse> {
        // This block-bodied form behaves the same as the expression-bodied flows above.
        return flow {
            emit(apiService.postEndRide(request))
        }
    }

    fun paymentPreview(
        request: PaymentReviewRequest
    ): Flow<PaymentPreviewResponse> {
        return flow {
            emit(apiService.getPaymentPreviewData(request))
        }
    }
}
