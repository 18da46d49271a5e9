/*
 * Exposes passenger trip calls of TripPassengerApiService as Kotlin flows, one method per call.
 * Each method wraps its single service call in a cold flow builder that emits the result once. The
 * call runs only when a collector starts, and runs again on every new collection. The methods
 * share only the injected service and need no call order.
 */
package com.bridatix.trip.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CallRequestResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CommitPurchaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.NotifyPaymentFailedResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse
import com.bridatix.trip.data.source.remote.api.TripPassengerApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TripPassengerRepository @Inject constructor(private val tripPassengerApiService: TripPassengerApiService) :
    BaseRepository() {

    /**
     * Exceptions from the service call are not caught here, so they end the flow and reach the
     * collector; the same holds for every method below.
     */
    fun getTripInfo(): Flow<TripInfoResponse> = flow {
        emit(tripPassengerApiService.getTripInfo())
    }

    fun fareApprovalReject(): Flow<BaseResponse> = flow {
        emit(tripPassengerApiService.fareApprovalReject())
    }

    fun fareApprovalApprove(): Flow<BaseResponse> = flow {
        emit(tripPassengerApiService.fareApprovalApprove())
    }

    /**
     * The request is captured by the flow unchanged and sent again each time the flow is
     * collected.
     */
    fun commitPurchase(commitPurchaseRequest: CommitPurchaseRequest): Flow<CommitPurchaseResponse> = flow {
        emit(tripPassengerApiService.commitPurchase(commitPurchaseRequest))
    }

    fun getPaymentProviderInfo(): Flow<PassengerPaymentProviderInfoResponse> = flow {
        emit(tripPassengerApiService.getPaymentProviderInfo())
    }

    fun getNotifyPaymentFailed(): Flow<NotifyPaymentFailedResponse> = flow {
        emit(tripPassengerApiService.getNotifyPaymentFailed())
    }

    fun createCallRequest(): Flow<CallRequestResponse> = flow {
        emit(tripPassengerApiService.createCallRequest())
    }

    /**
     * As with commitPurchase, the request object is passed on without any checks.
     */
    fun getDriverBadges(request: DriverBadgesRequest): Flow<DriverBadgesResponse> = flow {
        emit(tripPassengerApiService.getDriverBadges(request))
    }

}
