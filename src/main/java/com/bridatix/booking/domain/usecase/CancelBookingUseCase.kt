/*
 * Cancels a booking by passing the CancelBookingRequest to the repository's cancelBooking and
 * returning its flow.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CancelBookingUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<CancelBookingRequest, CancelBookingResponse>() {
    /**
     * No checks or mapping happen here, so errors and emissions come straight from the repository
     * flow.
     */
    override fun execute(params: CancelBookingRequest): Flow<CancelBookingResponse> {
        return repository.cancelBooking(params)
    }
}
