/*
 * Gets a courier price by passing the SessionPriceRequest to the repository's
 * calculateCourierPrice and returning that flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CalculateCourierPriceUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<SessionPriceRequest, GetCourierVehicleOptionsResponse>() {
    /**
     * The result has the same response type as GetCourierVehicleOptionsUseCase, but here the
     * element type is non-null.
     */
    override fun execute(params: SessionPriceRequest): Flow<GetCourierVehicleOptionsResponse> {
        return repository.calculateCourierPrice(params)
    }
}
