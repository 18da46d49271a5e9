/*
 * Looks up a place by passing the ByPlaceRequest to the repository's byPlace and returning its
 * flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ByCoordinatesAndPlaceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ByPlaceUseCase @Inject constructor(
    private val bookingPassengerRepository: BookingPassengerRepository
) : BaseFlowUseCase<ByPlaceRequest, ByCoordinatesAndPlaceResponse?>() {
    /**
     * Shares ByCoordinatesAndPlaceResponse with the coordinate lookup, and emissions may be null,
     * which collectors must handle.
     */
    override fun execute(params: ByPlaceRequest): Flow<ByCoordinatesAndPlaceResponse?> {
        return bookingPassengerRepository.byPlace(params)
    }
}
