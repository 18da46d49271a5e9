/*
 * Creates a courier booking by sending a CreateBookingRequest to the repository's
 * createCourierBooking and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BookingCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateCourierBookingUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<CreateBookingRequest, BookingCreateResponse>() {
    /**
     * Takes the same request type as CreateBookingUseCase; only the repository method called
     * differs between the two.
     */
    override fun execute(params: CreateBookingRequest): Flow<BookingCreateResponse> {
        return repository.createCourierBooking(params)
    }
}
