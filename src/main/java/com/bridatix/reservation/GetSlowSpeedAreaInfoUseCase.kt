/*
 * Loads slow-speed area info without any input: the use case takes Unit and returns the
 * repository's flow directly.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSlowSpeedAreaInfoUseCase @Inject constructor(
    private val repository: ReservationRepository
) : BaseFlowUseCase<Unit, GetSlowSpeedAreaInfoResponse>() {

    /**
     * params is ignored because the repository call takes no arguments.
     */
    override fun execute(params: Unit): Flow<GetSlowSpeedAreaInfoResponse> =
        repository.getSlowSpeedAreaInfo()

}
