/*
 * Exposes the last completed trip lookup from MainPassengerRepository as a BaseFlowUseCase:
 * execute ignores its Unit parameter and returns the repository's Flow unchanged.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetLastCompletedTripResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class GetLastCompletedTripUseCase @Inject constructor(
    private val repository: MainPassengerRepository
) : BaseFlowUseCase<Unit, GetLastCompletedTripResponse>() {
    override fun execute(params: Unit) = repository.getLastCompletedTrip()
}
