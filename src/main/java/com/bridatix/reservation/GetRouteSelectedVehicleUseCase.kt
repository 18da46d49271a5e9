/*
 * Fetches the selected vehicle for a route by passing the request model to the repository and
 * returning its response flow as it is.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.GetRouteSelectedVehicleRequestModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetRouteSelectedVehicleResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetRouteSelectedVehicleUseCase @Inject constructor(
    private val repo: ReservationRepository
) : BaseFlowUseCase<GetRouteSelectedVehicleRequestModel, GetRouteSelectedVehicleResponse>() {

    /**
     * No mapping or validation is added, so callers receive exactly the repository's flow.
     */
    override fun execute(
        params: GetRouteSelectedVehicleRequestModel
    ): Flow<GetRouteSelectedVehicleResponse> =
        repo.getRouteSelectedVehicle(params)
}
