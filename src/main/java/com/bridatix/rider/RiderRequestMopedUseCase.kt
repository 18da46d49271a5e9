/*
 * Passes a vehicle request unchanged to RiderFenceRepository.requestMoped and returns that flow of
 * moped responses as this use case's execute result, adding no logic of its own.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.RequestVehicleRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RequestMopedResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RiderRequestMopedUseCase @Inject constructor(
    private val repository: RiderFenceRepository
) : BaseFlowUseCase<RequestVehicleRequest, RequestMopedResponse>() {
    override fun execute(params: RequestVehicleRequest): Flow<RequestMopedResponse> =
        repository.requestMoped(params)
}
