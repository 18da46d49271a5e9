/*
 * Requests area center points for a location and vehicle type by handing the
 * LatLonVehicleTypeRequest to RiderFenceRepository and returning its flow with no mapping or error
 * handling.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.LatLonVehicleTypeRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAreaCenterPointsUseCase @Inject constructor(
    private val repository: RiderFenceRepository
) : BaseFlowUseCase<LatLonVehicleTypeRequest, AreaCenterPointsResponse>() {
    override fun execute(params: LatLonVehicleTypeRequest): Flow<AreaCenterPointsResponse> {
        return repository.getAreaCenterPoints(params)
    }
}
