/*
 * Approves a fare through the trip passenger repository, as a flow use case with no input and a
 * generic base response.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FareApprovalApproveUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, BaseResponse>() {
    /**
     * The flow comes straight from the repository, with no mapping or error handling here.
     */
    override fun execute(params: Unit): Flow<BaseResponse> {
        return tripPassengerRepository.fareApprovalApprove()
    }
}
