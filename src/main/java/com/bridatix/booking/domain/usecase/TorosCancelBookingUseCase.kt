/*
 * Cancels a booking through the repository's torosCancelBooking and returns its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TorosCancelBookingUseCase
@Inject
constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<Unit, CancelBookingResponse>() {

    // Params is Unit, unlike in CancelBookingUseCase, so no request data is passed to the
    // repository.
    override fun execute(params: Unit): Flow<CancelBookingResponse> {
        return repository.torosCancelBooking()
    }
}
