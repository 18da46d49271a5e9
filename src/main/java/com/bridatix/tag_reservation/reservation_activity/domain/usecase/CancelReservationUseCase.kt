/*
 * Cancels a reservation by passing its integer id unchanged to the injected reservation repository
 * and returning the repository's response flow as it is.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CancelReservationUseCase @Inject constructor(private val reservationActivityRepository: ReservationActivityRepository):
    BaseFlowUseCase<Int, CancelTripReservationResponse>() {
    /**
     * There is no mapping or error handling here, so whatever the repository's flow emits or
     * throws reaches the collector unchanged.
     */
    override fun execute(params: Int): Flow<CancelTripReservationResponse> {
        return reservationActivityRepository.reservationCancel(params)
    }
}
