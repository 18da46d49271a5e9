/*
 * Wraps the call request as a flow use case that takes no input and is backed by the trip
 * passenger repository.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CallRequestResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateCallUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, CallRequestResponse>() {
    /**
     * Unit is ignored, and the flow from createCallRequest is returned unchanged.
     */
    override fun execute(params: Unit): Flow<CallRequestResponse> {
        return tripPassengerRepository.createCallRequest()
    }
}
