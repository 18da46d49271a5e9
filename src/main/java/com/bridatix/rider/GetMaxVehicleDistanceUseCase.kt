/*
 * Fetches the maximum vehicle distance by passing the request straight to ReservationRepository,
 * not RiderFenceRepository, and returns that repository's flow with no mapping, retry or error
 * handling added.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetMaxVehicleDistanceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.reservation.ReservationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMaxVehicleDistanceUseCase @Inject constructor(
    private val repository: ReservationRepository,
) : BaseFlowUseCase<GetMaxVehicleDistanceRequest, GetMaxVehicleDistanceResponse>() {
    override fun execute(params: GetMaxVehicleDistanceRequest): Flow<GetMaxVehicleDistanceResponse> {
        return repository.getMaxVehicleDistance(params)
    }
}
