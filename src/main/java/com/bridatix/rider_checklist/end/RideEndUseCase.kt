/*
 * Turns a RideEndRequest into a Flow of EndRideResponse by passing it straight to
 * RideStartedRepository.endRideRequest. The injected repository decides the emissions and errors;
 * this class only fits that call to the BaseFlowUseCase contract.
 */
package com.bridatix.rider_checklist.end

import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider.startride.RideStartedRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RideEndUseCase @Inject constructor(
    private val repo: RideStartedRepository
) : BaseFlowUseCase<RideEndRequest, EndRideResponse>() {

    override fun execute(params: RideEndRequest): Flow<EndRideResponse> {
        return repo.endRideRequest(params)
    }
}
