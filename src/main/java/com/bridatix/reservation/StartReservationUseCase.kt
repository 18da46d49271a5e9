/*
 * Starts a reservation as a BaseFlowUseCase: execute passes the StartReservationRequest straight
 * to ReservationRepository.startRide and returns that flow, with no mapping or error handling of
 * its own.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.StartReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StartReservationResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StartReservationUseCase @Inject constructor(
    private val repo: ReservationRepository
) : BaseFlowUseCase<StartReservationRequest, StartReservationResponse>() {

    override fun execute(params: StartReservationRequest): Flow<StartReservationResponse> {
        return repo.startRide(params)
    }
}
