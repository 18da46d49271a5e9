/*
 * Passes a ring-bell request unchanged to RiderFenceRepository.ringBell and returns its response
 * flow as the execute result, with no added logic.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.RingBellRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RingBellUseCase @Inject constructor(
    private val repository: RiderFenceRepository
) : BaseFlowUseCase<RingBellRequest, RingBellResponse>() {
    override fun execute(params: RingBellRequest): Flow<RingBellResponse> =
        repository.ringBell(params)
}
