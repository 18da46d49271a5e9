/*
 * Use case that starts the "lets go" step of a reservation, passing an Int and a request bundled
 * as one pair of parameters to the repository.
 */
package com.bridatix.tag_reservation

import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationLetsGoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReservationLetsGoUseCase @Inject constructor(
    private val repository: ReservationActivityRepository
) : BaseFlowUseCase<Pair<Int, ReservationLetsGoRequest>, ReservationLetsGoResponse>() {
    /**
     * The pair is unpacked in order: Pair(5, request) calls reservationLetsGo(5, request), and the
     * result is returned as that call's flow.
     */
    override fun execute(params: Pair<Int, ReservationLetsGoRequest>): Flow<ReservationLetsGoResponse> {
        return repository.reservationLetsGo(params.first, params.second)
    }
}
