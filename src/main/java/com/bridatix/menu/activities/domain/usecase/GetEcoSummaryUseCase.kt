/*
 * Exposes the eco summary as a use case that takes no input (Unit) and returns the rider activity
 * repository's eco summary flow unchanged.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetEcoSummaryResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.domain.repository.RiderActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetEcoSummaryUseCase @Inject constructor(
    private val riderActivityRepository: RiderActivityRepository,
) : BaseFlowUseCase<Unit, GetEcoSummaryResponse>() {
    /**
     * Params are ignored, and each call asks the repository for a new flow.
     */
    override fun execute(params: Unit): Flow<GetEcoSummaryResponse> {
        return riderActivityRepository.getEcoSummary()
    }
}
