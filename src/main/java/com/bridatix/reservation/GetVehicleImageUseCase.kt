/*
 * Retrieves a vehicle image by handing the request to the repository and returning its response
 * flow without change.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.VehicleImageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleImageResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetVehicleImageUseCase @Inject constructor(
    private val repository: ReservationRepository,
) : BaseFlowUseCase<VehicleImageRequest, VehicleImageResponse>() {
    /**
     * There is no caching here, so each execute call goes to the repository again.
     */
    override fun execute(params: VehicleImageRequest): Flow<VehicleImageResponse> {
        return repository.getVehicleImage(params)
    }
}
