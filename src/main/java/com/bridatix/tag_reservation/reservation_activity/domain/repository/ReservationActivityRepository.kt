/*
 * Wraps each reservation call of the remote API service in a cold Flow that emits one response and
 * then completes. Each method returns a flow builder whose body makes a single suspending service
 * call only when a collector starts, then emits the result. The methods share no state besides the
 * injected service. Any exception thrown by the service call reaches the collector, because none
 * of the flows catches it.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.GetReservationsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetReservationsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCheckResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationCreateResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEditResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationLetsGoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationReminderResponse
import com.bridatix.tag_reservation.reservation_activity.data.source.remote.api.ReservationActivityApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method delegates straight to the injected service and caches nothing, so collecting the
 * same returned flow twice sends two requests.
 */
class ReservationActivityRepository @Inject constructor(
    private val reservationActivityApiService: ReservationActivityApiService
) : BaseRepository() {

    /* Get Reservations */
    fun getReservations(
        request: GetReservationsRequest
    ): Flow<GetReservationsResponse> = flow {
        // The request object is passed through unchanged, and the flow finishes right after this
        // one emission.
        emit(
            reservationActivityApiService.getReservationList(
                request
            )
        )
    }

    /* Get Reservation Detail */
    fun getReservationDetail(reservationId: Int): Flow<ReservationDetailResponse> = flow {
        // The id is handed over as a named argument, so the repository does no checking or
        // conversion of it.
        emit(
            reservationActivityApiService.getReservationDetail(
                reservationId = reservationId
            )
        )
    }

    /* Check Reservation */
    fun checkReservation(
        request: ReservationCheckRequest
    ): Flow<ReservationCheckResponse> = flow {
        // Checking and creating are separate methods, and the repository enforces no order between
        // them; callers decide whether to check first.
        emit(
            reservationActivityApiService.reservationCheck(
                reservationCheckRequest = request
            )
        )
    }

    /* Reservation Create */
    fun reservationCreate(
        request: ReservationCreateRequest
    ): Flow<ReservationCreateResponse> = flow {
        emit(
            reservationActivityApiService.reservationCreate(
                reservationCreateRequest = request
            )
        )
    }

    /* Reservation Lets Go */
    fun reservationLetsGo(
        reservationId: Int,
        req: ReservationLetsGoRequest
    ): Flow<ReservationLetsGoResponse> = flow {
        // The id and the request travel as separate arguments, with the request passed as the
        // call's body parameter.
        emit(
            reservationActivityApiService.reservationLetsGo(
                reservationId = reservationId,
                body = req
            )
        )
    }


    /* Reservation Edit */
    fun reservationEdit(
        reservationId: Int,
        req: ReservationEditRequest
    ): Flow<ReservationEditResponse> = flow {
        // Follows the same id-plus-body shape as the lets-go call, with the edit request as the
        // body.
        emit(
            reservationActivityApiService.reservationEdit(
                reservationId = reservationId,
                body = req
            )
        )
    }

    /* Reservation Cancel */
    fun reservationCancel(
        reservationId: Int
    ): Flow<CancelTripReservationResponse> = flow {
        // Cancelling sends only the reservation id and no request body.
        emit(
            reservationActivityApiService.reservationCancel(
                reservationId = reservationId,
            )
        )
    }

    /* Check Reservation Reminders */
    fun checkReservationReminders(
    ): Flow<ReservationReminderResponse> = flow {
        // Needs no input, so each new collection queries the reminders again.
        emit(
            reservationActivityApiService.checkReservationReminder()
        )
    }

}
