/*
 * Returns a vehicle type paired with its fence model, taken from the per-type cache when present,
 * otherwise built from the fence use case's flow for the location and then cached.
 */
package com.bridatix.rider

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonVehicleTypeRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun RiderMainVM.loadAllFencesForVehicle(
    vehicleType: Int,
    latLng: LatLng
): Pair<Int, AllFenceModel> {
    // Fences already loaded for this vehicle type are served from the cache
    val cachedData = allFenceCacheModel.get(vehicleType)
    cachedData?.let {
        _loadingState.value = false
        return vehicleType to it
    }
        var model: AllFenceModel? = null
        try {
            fencesUseCase.invoke(
                LatLonVehicleTypeRequest(
                    latLng.latitude,
                    latLng.longitude,
                    vehicleType
                )
            )
                .onStart { _loadingState.value = true }
                .onCompletion { _loadingState.value = false }
                .catch {
                    _errorState.value = it.message
                    _loadingState.value = false
                }.collect {
                    // Each emission replaces the model, so the last one wins; it also carries the
                    // area points cached for this vehicle type.
                    model = AllFenceModel(
                        it.unavailableParkPoints?.data,
                        it.restrictedRideZone?.data,
                        it.zeroSpeedZones?.data,
                        it.incentivizedZones?.data,
                        allAreaPointsCacheModel.get(vehicleType)
                    )

                }
        } catch (e: Exception) {
            // Covers exceptions the flow's catch does not see, such as those thrown by invoke
            // itself or inside collect.
            _errorState.value = e.message
            _loadingState.value = false
        }

        model?.let {
            allFenceCacheModel.put(vehicleType, it)
        }

    // With no emission or on error the caller gets an empty default model, which is left uncached
    // so a later call tries again.
    return vehicleType to (model ?: AllFenceModel())
}
