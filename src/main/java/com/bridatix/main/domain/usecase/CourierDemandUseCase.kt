/*
 * Sends a courier demand through MainPassengerRepository as a BaseFlowUseCase, and the result is
 * the generic BaseResponse rather than a dedicated response type.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class CourierDemandUseCase @Inject constructor(
    private val repository: MainPassengerRepository,
) : BaseFlowUseCase<LatLonStringRequest, BaseResponse>() {

    /**
     * params goes to postCourierDemand as is, with no checks on its contents.
     */
    override fun execute(params: LatLonStringRequest) = repository.postCourierDemand(params)
}
