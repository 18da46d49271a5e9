/*
 * Wraps the reservation check as a flow use case. execute hands the request to
 * ReservationActivityRepository.checkReservation and returns that flow with no mapping, so any
 * emitted response or error comes straight from the repository.
 */
package com.bridatix.tag_reservation.pick_up_time

import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCheckResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReservationCheckUseCase @Inject constructor(
    private val repository: ReservationActivityRepository
) : BaseFlowUseCase<ReservationCheckRequest, ReservationCheckResponse>() {

    override fun execute(params: ReservationCheckRequest): Flow<ReservationCheckResponse> = repository.checkReservation(params)
}
