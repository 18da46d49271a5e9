/*
 * Fetches the detail of one reservation by passing the integer id unchanged to the injected
 * repository and returning its flow of detail responses.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.ReservationDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReservationDetailUseCase @Inject constructor(private val reservationActivityRepository: ReservationActivityRepository):
    BaseFlowUseCase<Int, ReservationDetailResponse>() {
    /**
     * Nothing is transformed here, so every emission and failure comes straight from the
     * repository's flow.
     */
    override fun execute(params: Int): Flow<ReservationDetailResponse> {
        return reservationActivityRepository.getReservationDetail(params)
    }
}
