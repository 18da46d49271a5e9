/*
 * Use case that needs no input and returns the repository's flow of reservation reminder
 * responses.
 */
package com.bridatix.tag_reservation

import com.bridatix.base.basepackage.domain.entitiy.response.ReservationReminderResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReservationReminderUseCase @Inject constructor(
    private val repo: ReservationActivityRepository
) : BaseFlowUseCase<Unit, ReservationReminderResponse>() {
    /**
     * The Unit parameter is ignored, and each call simply delegates to checkReservationReminders.
     */
    override fun execute(params: Unit): Flow<ReservationReminderResponse> =
        repo.checkReservationReminders()
}
