/*
 * Fetches sticky locations by forwarding the StickyLocationsRequest to the repository's
 * getStickyLocations and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.StickyLocationsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StickyLocationsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStickyLocationsUseCase @Inject constructor(
    private val bookingPassengerRepository: BookingPassengerRepository
) : BaseFlowUseCase<StickyLocationsRequest, StickyLocationsResponse?>() {
    /**
     * The element type is a nullable StickyLocationsResponse, so collectors must handle a null
     * emission as well as a response.
     */
    override fun execute(params: StickyLocationsRequest): Flow<StickyLocationsResponse?> {
        return bookingPassengerRepository.getStickyLocations(params)
    }
}
