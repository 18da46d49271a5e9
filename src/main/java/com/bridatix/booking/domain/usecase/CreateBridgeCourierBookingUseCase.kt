/*
 * Creates a bridge courier booking by forwarding the request to the repository's
 * createBridgeCourierBooking and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CreateBridgeCourierBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BookingCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateBridgeCourierBookingUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<CreateBridgeCourierBookingRequest, BookingCreateResponse>() {
    /**
     * Yields the same BookingCreateResponse type as the other create use cases, so callers can
     * handle their results the same way.
     */
    override fun execute(params: CreateBridgeCourierBookingRequest): Flow<BookingCreateResponse> {
        return repository.createBridgeCourierBooking(params)
    }
}
