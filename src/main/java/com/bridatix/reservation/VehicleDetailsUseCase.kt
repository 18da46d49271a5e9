/*
 * Fetches vehicle details as a BaseFlowUseCase: execute passes the VehicleDetailRequest straight
 * to ReservationRepository.getScooterDetail and returns its flow unchanged, with no mapping or
 * error handling here.
 */
package com.bridatix.reservation

import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VehicleDetailsUseCase @Inject constructor(private val repository: ReservationRepository) :
    BaseFlowUseCase<VehicleDetailRequest, VehicleDetailResponse>() {

    override fun execute(params: VehicleDetailRequest): Flow<VehicleDetailResponse> {
        return repository.getScooterDetail(params)
    }

}
