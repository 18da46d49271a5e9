/*
 * Returns a vehicle type together with its fence borders. When no ride is active and the view
 * model's cache holds that type, the borders come from the cache. Otherwise they are requested for
 * the given location through the view model's use case flow, which sets the loading state while it
 * runs and the error state on failure. Any result the flow answers is cached under the vehicle
 * type.
 */
package com.bridatix.rider

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.request.GeoFenceBordersRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun fetchDynamicFences(
    vm: RiderMainVM,
    vehicleType: Int,
    hasRide: Boolean,
    latLng: LatLng
): Pair<Int, List<FenceBorderModel>> {
    // The cache is skipped whenever hasRide is true, so ride-stage calls always make a request.
    return if (vm.bordersCacheModel.containsKey(vehicleType) && !hasRide) {
        vehicleType to (vm.bordersCacheModel[vehicleType] ?: emptyList())
    } else {
        val req = GeoFenceBordersRequest(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            vehicleTypes = listOf(vehicleType),
            hasRide = hasRide
        )
        // Stays null if the flow fails or emits no data.
        var models: List<FenceBorderModel>? = null
        try {
            vm.geoFenceBordersUseCase(req)
                .onStart { vm._loadingState.value = true }
                .onCompletion { vm._loadingState.value = false }
                .catch {
                    vm._errorState.value = it.message
                    vm._loadingState.value = false
                }
                .collect {
                    // If the flow emits more than once, the last emission wins.
                    it.data.let { data ->
                        models = data
                    }
                }
        } catch (e: Exception) {
            vm._errorState.value = e.message
            vm._loadingState.value = false
        }
        // This stores only an answered result, ride-stage results too, so later non-ride calls
        // reuse them.
        models?.let { vm.bordersCacheModel[vehicleType] = it }
        // A failure and a truly empty border list both return an empty list here, and _errorState
        // is the only failure signal.
        vehicleType to (models ?: emptyList())
    }
}
