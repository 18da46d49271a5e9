/*
 * Handles a tap on a vehicle card: it stores the chosen type id in the view model, marks that card
 * in the adapter, updates the activity's selected vehicle and logs the choice.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.passengermodels.VehicleOptionsModel

private class InitAdapterSelectAction4(
    private val filteredVehicles: List<VehicleOptionsModel>,
    private val activity: TripConfirmActivity
) : (VehicleOptionsModel, Int, Boolean) -> Unit {
    override fun invoke(model: VehicleOptionsModel, position: Int, isClicked: Boolean) {
        // With fewer than two vehicles there is nothing to switch between, so the tap is ignored.
        if (filteredVehicles.size >= 2) {
            with(activity) {
                viewModel.selectedVehicleId.value = model.vehicleType?.id
                vehicleCardListAdapter!!.updateSelectState(model)
                updateSelectedVehicle(model)
                logEventSelectVehicle(model)
            }
        }
    }
}
