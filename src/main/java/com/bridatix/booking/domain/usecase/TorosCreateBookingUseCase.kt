/*
 * Creates a booking by sending a TorosCreateBookingRequest, such as one built by
 * TripConfirmMapper.mapToTorosCreateBookingRequest, to the repository's torosCreateBooking.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TorosCreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BookingCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TorosCreateBookingUseCase
@Inject
constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<TorosCreateBookingRequest, BookingCreateResponse>() {

    // Returns the repository flow unchanged, with the same BookingCreateResponse type as
    // CreateBookingUseCase.
    override fun execute(params: TorosCreateBookingRequest): Flow<BookingCreateResponse> {
        return repository.torosCreateBooking(params)
    }
}
