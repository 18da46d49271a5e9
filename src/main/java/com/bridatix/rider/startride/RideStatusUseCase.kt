/*
 * Use case for ride status. It passes the RideStatusRequest to RideStartedRepository.getRideStatus
 * and returns that flow unchanged, without adding any mapping or error handling.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.request.RideStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RideStatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RideStatusUseCase @Inject constructor(
    private val repo: RideStartedRepository
) : BaseFlowUseCase<RideStatusRequest, RideStatusResponse>() {
    override fun execute(params: RideStatusRequest): Flow<RideStatusResponse> {
        return repo.getRideStatus(params)
    }
}
