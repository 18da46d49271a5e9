/*
 * Exposes the repository's pre-reservation check as a flow use case: it passes the request
 * straight through and emits what the repository flow emits.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeReservationResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CheckBeforeReservationUseCase @Inject constructor(
    private val repository: ReservationRepository
) : BaseFlowUseCase<
        CheckBeforeReservationRequest,
        CheckBeforeReservationResponse
        >() {

    // No mapping or validation happens here, so the returned flow is the repository's own.
    override fun execute(params: CheckBeforeReservationRequest): Flow<CheckBeforeReservationResponse> =
        repository.checkBeforeReservation(params)
}
