/*
 * Fits the reservation edit call to the flow use case base. The pair's first value goes to the
 * repository's reservationEdit as its first argument, and the request goes as its second.
 */
package com.bridatix.tag_reservation.reservation_summary

import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEditResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository
import javax.inject.Inject

class ReservationEditUseCase @Inject constructor(
    private val reservationRepository: ReservationActivityRepository
) : BaseFlowUseCase<
        Pair<Int, ReservationEditRequest>,
        ReservationEditResponse>() {

    /**
     * Returns the repository's result as it is, with no mapping or checks here.
     */
    override fun execute(params: Pair<Int, ReservationEditRequest>) =
        reservationRepository.reservationEdit(params.first, params.second)

}
