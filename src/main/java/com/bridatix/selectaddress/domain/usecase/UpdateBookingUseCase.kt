/*
 * Sends an UpdateTripRequest to SelectAddressRepository.changeBookingRouteDemand and returns the
 * resulting UpdateStopsResponse flow. Of the three route-demand use cases, only this one takes a
 * request, since approve and cancel take Unit.
 */
package com.bridatix.selectaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateStopsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.selectaddress.domain.repository.SelectAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateBookingUseCase @Inject constructor(
    private val selectAddressRepository: SelectAddressRepository
) : BaseFlowUseCase<UpdateTripRequest, UpdateStopsResponse>() {

    override fun execute(params: UpdateTripRequest): Flow<UpdateStopsResponse> = selectAddressRepository.changeBookingRouteDemand(params)
}
