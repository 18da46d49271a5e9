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
    // A cached entry is used only outside a ride; during a ride the borders are always requested
    // again.
    return if (vm.bordersCacheModel.containsKey(vehicleType) && !hasRide) {
        vehicleType to (vm.bordersCacheModel[vehicleType] ?: emptyList())
    } else {
        val req = GeoFenceBordersRequest(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            vehicleTypes = listOf(vehicleType),
            hasRide = hasRide
        )
        // Stays empty if the flow fails or emits nothing.
        var models = emptyList<FenceBorderModel>()
        try {
            vm.geoFenceBordersUseCase(req)
                .onStart { vm._loadingState.value = true }
                .onCompletion { vm._loadingState.value = false }
                .catch {
                    vm._errorState.value = it.message
                    vm._loadingState.value = false
                }
                .collect {
                    it.data.let { data ->
                        models = data ?: emptyList()
                    }
                }
        } catch (e: Exception) {
            vm._errorState.value = e.message
            vm._loadingState.value = false
        }
        // This stores even an empty result from a failed request, and ride-stage results too, so
        // later non-ride calls reuse them.
        vm.bordersCacheModel[vehicleType] = models
        vehicleType to models
    }
}
