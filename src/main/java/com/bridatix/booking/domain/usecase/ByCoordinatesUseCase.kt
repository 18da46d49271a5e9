/*
 * Looks up a place by coordinates by passing the ByCoordinatesRequest straight to the repository's
 * byCoordinates and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ByCoordinatesAndPlaceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ByCoordinatesUseCase @Inject constructor(
    private val bookingPassengerRepository: BookingPassengerRepository
) : BaseFlowUseCase<ByCoordinatesRequest, ByCoordinatesAndPlaceResponse?>() {
    /**
     * The flow's element type is nullable, so collectors must handle a null emission as well as a
     * response.
     */
    override fun execute(params: ByCoordinatesRequest): Flow<ByCoordinatesAndPlaceResponse?> {
        return bookingPassengerRepository.byCoordinates(params)
    }
}
