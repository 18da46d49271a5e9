/*
 * Passes a GeoFenceBordersRequest unchanged to RiderFenceRepository.getGeoFenceBorders and returns
 * its flow as it is, so emissions, errors and completion all follow that repository call.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.GeoFenceBordersRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GeoFenceBordersResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GeoFenceBordersUseCase @Inject constructor(
    private val zoneRepo: RiderFenceRepository
) : BaseFlowUseCase<GeoFenceBordersRequest, GeoFenceBordersResponse>() {

    override fun execute(params: GeoFenceBordersRequest): Flow<GeoFenceBordersResponse> {
        return zoneRepo.getGeoFenceBorders(params)
    }
}
