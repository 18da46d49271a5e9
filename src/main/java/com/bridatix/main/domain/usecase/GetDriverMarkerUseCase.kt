/*
 * Fetches driver marker routes through MainPassengerRepository as a BaseFlowUseCase.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetDriverMarkerRoutesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class GetDriverMarkerUseCase @Inject constructor(
    private val repository: MainPassengerRepository
) :  BaseFlowUseCase<GetDriverMarkerRoutesRequest, GetDriverMarkerRoutesResponse>() {
    /**
     * The GetDriverMarkerRoutesRequest reaches getDriverMarkerRoutes unchanged, and because this
     * class adds no mapping, the Flow it returns is exactly the repository's.
     */
    override fun execute(params: GetDriverMarkerRoutesRequest) = repository.getDriverMarkerRoutes(params)
}
