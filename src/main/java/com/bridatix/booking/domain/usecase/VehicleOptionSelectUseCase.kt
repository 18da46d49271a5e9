/*
 * Exposes vehicle option selection as a flow use case by handing the request straight to the
 * passenger booking repository.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.VehicleOptionSelectRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class VehicleOptionSelectUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<VehicleOptionSelectRequest, StatusResponse>() {
    /**
     * Adds no mapping or error handling, so status emissions and failures pass through from the
     * repository flow unchanged.
     */
    override fun execute(params: VehicleOptionSelectRequest): Flow<StatusResponse> =
        repository.vehicleOptionSelect(params)
}
