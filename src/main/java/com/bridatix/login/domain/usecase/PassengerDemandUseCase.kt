/*
 * Sends a LatLonRequest to PassengerRepository.passengerDemand and returns its Flow unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PassengerDemandUseCase @Inject constructor(
    private val repository: PassengerRepository
) : BaseFlowUseCase<LatLonRequest, BaseResponse>() {
    /**
     * The result type is the shared BaseResponse rather than a dedicated response class, and the
     * request is forwarded without any check on its coordinates.
     */
    override fun execute(params: LatLonRequest): Flow<BaseResponse> {
        return repository.passengerDemand(params)
    }
}
