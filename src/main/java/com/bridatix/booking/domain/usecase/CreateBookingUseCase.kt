/*
 * Creates a booking by sending a CreateBookingRequest, such as one built by
 * TripConfirmMapper.mapToCreateBookingRequest, to the repository's createBooking.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BookingCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateBookingUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<CreateBookingRequest, BookingCreateResponse>() {
    /**
     * Returns the repository flow unchanged, so any errors it emits reach the collector as they
     * are.
     */
    override fun execute(params: CreateBookingRequest): Flow<BookingCreateResponse> {
        return repository.createBooking(params)
    }
}
