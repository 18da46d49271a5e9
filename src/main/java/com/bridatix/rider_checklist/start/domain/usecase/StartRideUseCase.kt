/*
 * Starts a ride by handing the request to the same repository type that the checklist and rental
 * agreement use cases rely on.
 */
package com.bridatix.rider_checklist.start.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.StartRideRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class StartRideUseCase @Inject constructor(
    private val repo: RiderChecklistRepository,
) :
    BaseFlowUseCase<StartRideRequest, StartRideResponse>() {

    /**
     * The expression body returns the repository flow directly, and params is neither copied nor
     * validated.
     */
    override fun execute(params: StartRideRequest): Flow<StartRideResponse> =
        repo.startRideRequest(request = params)
}
