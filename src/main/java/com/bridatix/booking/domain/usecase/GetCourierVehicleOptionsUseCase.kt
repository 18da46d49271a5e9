/*
 * Fetches courier vehicle options by forwarding the request to the repository's
 * getCourierVehicleOptions and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetCourierVehicleOptionsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCourierVehicleOptionsUseCase
    @Inject
    constructor(
        private val repository: BookingPassengerRepository,
    ) : BaseFlowUseCase<GetCourierVehicleOptionsRequest, GetCourierVehicleOptionsResponse?>() {
        // The element type here is nullable, unlike the non-null flow of the same response type in
        // CalculateCourierPriceUseCase, so collectors must handle null.
        override fun execute(params: GetCourierVehicleOptionsRequest): Flow<GetCourierVehicleOptionsResponse?> = repository.getCourierVehicleOptions(params)
    }
