/*
 * Use case that turns a reservation create request into a flow of create responses by delegating
 * directly to the reservation activity repository.
 */
package com.bridatix.tag_reservation

import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReservationCreateUseCase @Inject constructor(
    private val repository: ReservationActivityRepository
) : BaseFlowUseCase<ReservationCreateRequest, ReservationCreateResponse>() {
    /**
     * Adds no mapping or error handling, so whatever the repository's flow emits or throws reaches
     * the collector unchanged.
     */
    override fun execute(params: ReservationCreateRequest): Flow<ReservationCreateResponse> {
        return repository.reservationCreate(params)
    }
}
