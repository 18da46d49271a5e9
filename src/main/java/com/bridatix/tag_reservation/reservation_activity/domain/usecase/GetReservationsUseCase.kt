/*
 * Fetches a list of reservations. The caller builds a GetReservationsRequest, and execute forwards
 * it to the injected repository and returns that repository's flow of responses.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetReservationsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetReservationsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReservationsUseCase @Inject constructor(private val reservationActivityRepository: ReservationActivityRepository):
    BaseFlowUseCase<GetReservationsRequest, GetReservationsResponse>() {
    /**
     * The request is passed through untouched, so whatever values it carries are read by the
     * repository, not here.
     */
    override fun execute(params: GetReservationsRequest): Flow<GetReservationsResponse> {
        return reservationActivityRepository.getReservations(params)
    }
}
