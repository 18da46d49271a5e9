/*
 * Passes a GetCouncilParkingPointsRequest unchanged to
 * RiderFenceRepository.getCouncilParkingPoints and returns that flow directly, so emissions,
 * errors and completion all follow the repository call.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.GetCouncilParkingPointsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCouncilParkingPointsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCouncilParkingPointsUseCase @Inject constructor(
    private val repository: RiderFenceRepository
) : BaseFlowUseCase<GetCouncilParkingPointsRequest, GetCouncilParkingPointsResponse>() {
    override fun execute(params: GetCouncilParkingPointsRequest): Flow<GetCouncilParkingPointsResponse> {
        return repository.getCouncilParkingPoints(params)
    }
}
