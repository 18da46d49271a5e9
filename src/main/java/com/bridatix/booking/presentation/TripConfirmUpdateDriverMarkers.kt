/*
 * Waits 500 ms, then either clears the animated driver markers for public transport or shows a
 * random half of the current routes, rounded up and retyped to the chosen vehicle type.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

import kotlin.math.ceil

import kotlinx.coroutines.delay

internal suspend fun updateDriverMarkersForVehicleType(vehicleType: TripVehicleTypes?, fragment: TripConfirmFR) {
    delay(500)
    if (vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
        fragment.childToParentInterface?.clearAnimatedDriverMarkers()
        return
    }
    // If no marker model is present yet, nothing is shown.
    val model = fragment.viewModel.driverMarkerFlow.value ?: return
    if (vehicleType != null && model.routes.isNotEmpty()) {
        // For example, 5 routes give ceil(2.5) = 3 and 1 route gives 1.
        val count =
            ceil(model.routes.size / 2.0).toInt().coerceAtLeast(1)
        val newRoutes = model.routes.shuffled()
            .take(
                count
            )
            .map { it.copy(vehicleType = vehicleType) }
        val newModel = model.copy(routes = newRoutes)
        fragment.childToParentInterface?.onAnimatedMarker(
            newModel, false
        )
    }
}
