/*
 * Use case that forwards a CheckRideEndRequest to RideStartedRepository.checkRideEnd and returns
 * its flow untouched. It emits the same EndRideCheckListResponse type as RideEndCheckListUseCase,
 * although it takes a different request.
 */
package com.bridatix.rider_checklist.end

import com.bridatix.base.basepackage.domain.entitiy.request.CheckRideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideCheckListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider.startride.RideStartedRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckRideEndUseCase @Inject constructor(
    private val repo: RideStartedRepository
) : BaseFlowUseCase<CheckRideEndRequest, EndRideCheckListResponse>() {

    override fun execute(params: CheckRideEndRequest): Flow<EndRideCheckListResponse> {
        return repo.checkRideEnd(params)
    }
}
