/*
 * Merges four fence lookups for the same location and vehicle type into one stream of
 * AllFenceResponse values.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.request.LatLonVehicleTypeRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AllFencesUseCase @Inject constructor(
    private val zoneRepo: RiderFenceRepository
) : BaseFlowUseCase<LatLonVehicleTypeRequest, AllFenceResponse>() {

    override fun execute(params: LatLonVehicleTypeRequest): Flow<AllFenceResponse> {
        // combine emits only after all four flows have emitted, then emits again with the latest
        // four values whenever any one of them emits, and an error in any flow ends the stream.
        // Values are passed by position, so the order of the flows must match the lambda and the
        // constructor.
        return combine(
            zoneRepo.getUnavailableParkPoints(params),
            zoneRepo.getRestrictedRideZones(params),
            zoneRepo.getZeroSpeedZones(params),
            zoneRepo.getIncentivizedMainZones(params)
        ) { unavailableParkPoints, restrictedRideZones, zeroSpeedZones, incentivizedZones ->
            AllFenceResponse(
                unavailableParkPoints,
                restrictedRideZones,
                zeroSpeedZones,
                incentivizedZones
            )
        }
    }
}
