/*
 * Rejects a fare through the trip passenger repository; it matches the approve use case except for
 * the repository method it calls.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FareApprovalRejectUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, BaseResponse>() {
    /**
     * No input is used, and the repository flow is returned as is.
     */
    override fun execute(params: Unit): Flow<BaseResponse> {
        return tripPassengerRepository.fareApprovalReject()
    }
}
