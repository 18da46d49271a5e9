/*
 * Use case for the ride end checklist. It passes the RideEndCheckListRequest to
 * RideStartedRepository.rideEndCheckList and returns that flow without change. It shares its
 * EndRideCheckListResponse type with CheckRideEndUseCase.
 */
package com.bridatix.rider_checklist.end

import com.bridatix.base.basepackage.domain.entitiy.request.RideEndCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideCheckListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider.startride.RideStartedRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RideEndCheckListUseCase @Inject constructor(
    private val repo: RideStartedRepository,
) : BaseFlowUseCase<RideEndCheckListRequest, EndRideCheckListResponse>() {
    override fun execute(params: RideEndCheckListRequest): Flow<EndRideCheckListResponse> {
        return repo.rideEndCheckList(params)
    }
}
