/*
 * Ends a reservation by passing a cancel request to the repository's endReservation call and
 * returning its response flow unchanged.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.CancelReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelReservationResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EndReservationUseCase @Inject constructor(private val repository: ReservationRepository) :
    BaseFlowUseCase<CancelReservationRequest, CancelReservationResponse>() {

    /**
     * The request and response use the cancel types, and nothing is added on top of the repository
     * call.
     */
    override fun execute(params: CancelReservationRequest): Flow<CancelReservationResponse> {
       return repository.endReservation(params)
    }
}
