/*
 * Fetches booking information by returning the repository's getBookingInfo flow as it is.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.BookingInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookingInfoUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
):BaseFlowUseCase<Unit, BookingInfoResponse>() {
    /**
     * Params is Unit, so no request data reaches the repository.
     */
    override fun execute(params: Unit): Flow<BookingInfoResponse> {
        return repository.getBookingInfo()
    }
}
