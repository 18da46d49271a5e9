/*
 * Fetches a passenger's trip history; of these use cases it is the only one that reads from the
 * passenger activity repository rather than the rider or transfer repositories, and it forwards
 * the request and returns the flow unchanged.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetTripHistoryRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetTripHistoryResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.domain.repository.PassengerActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTripHistoryUseCase @Inject constructor(
    private val passengerActivityRepository: PassengerActivityRepository,
) : BaseFlowUseCase<GetTripHistoryRequest, GetTripHistoryResponse>() {
    override fun execute(params: GetTripHistoryRequest): Flow<GetTripHistoryResponse> {
        return passengerActivityRepository.getTripHistory(params)
    }
}
