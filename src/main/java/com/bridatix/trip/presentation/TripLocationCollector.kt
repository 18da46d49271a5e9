/*
 * Subscribes the trip fragment to driver location streams, picking one of two sources by
 * useLatLon. An update that arrives before trip info exists is parked on the fragment as a pending
 * value; otherwise it goes to the matching processing method. On the non-LatLon path, the device's
 * current location drives the vehicle marker only until a driver update has been seen.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

internal class TripLocationCollector(
    private val useLatLon: Boolean,
    private val tripFragment: TripFragment,
) {
    suspend operator fun invoke() {
        if (!useLatLon) {
            tripFragment.collectFlow(tripFragment.viewModel.tripLocationUpdate) {
                it?.getContentIfNotHandled()?.let { model ->
                    tripFragment.hasDriverLocationUpdate = true
                    val tripInfo = tripFragment.viewModel.tripInfoFlow.value?.peekContent()
                    // Keep the update until trip info is available.
                    if (tripInfo == null) {
                        tripFragment.pendingDriverLocationUpdate = model
                        return@collectFlow
                    }
                    tripFragment.processDriverLocationUpdate(model, tripInfo)
                }
            }
            tripFragment.collectFlow(tripFragment.viewModel.currentLocation) { location ->
                location?.peekContent()?.let { latLng ->
                    if (tripFragment.hasDriverLocationUpdate) return@collectFlow
                    val tripInfo = tripFragment.viewModel.tripInfoFlow.value?.peekContent() ?: return@collectFlow
                    // Falls back to CAR when the trip has no vehicle or the vehicle has no type.
                    tripFragment.childToParentInterface?.onUpdateVehicleLocationInTrip(latLng, tripInfo.vehicle?.type ?: TripVehicleTypes.CAR)
                }
            }
        } else {
            // This branch never sets hasDriverLocationUpdate and registers no current-location
            // collector.
            tripFragment.collectFlow(tripFragment.viewModel.tripLocationUpdateLatLon) {
                it?.getContentIfNotHandled()?.let { model ->
                    val tripInfo = tripFragment.viewModel.tripInfoFlow.value?.peekContent()
                    if (tripInfo == null) {
                        tripFragment.pendingYolbilLocationUpdate = model
                        return@collectFlow
                    }
                    tripFragment.processYolbilLocationUpdate(model, tripInfo)
                }
            }
        }
    }
}
