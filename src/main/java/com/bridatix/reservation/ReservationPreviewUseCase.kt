/*
 * Requests a preview of ending the reservation. It takes no input and returns the repository's
 * preview response flow directly.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEndPreviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReservationPreviewUseCase @Inject constructor(private val repository: ReservationRepository) :
    BaseFlowUseCase<Unit, ReservationEndPreviewResponse>() {
    /**
     * params is unused because the repository call needs no input.
     */
    override fun execute(params: Unit): Flow<ReservationEndPreviewResponse> {
        return repository.reservationPreview()
    }
}
