/*
 * Handles the answer to an offer of a secondary vehicle. Accepting reselects that vehicle and
 * searches for drivers with it. Declining hides the search screen, marks the booking as failed and
 * asks to cancel the trip.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.passengermodels.VehicleOptionsModel

private class SecondaryVehicleResultAction(
    private val models: ArrayList<VehicleOptionsModel>?,
    private val activity: TripConfirmActivity,
    private val nextModel: VehicleOptionsModel?
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        if (isConfirmed) {
            // Clearing every flag first leaves only the entry equal to nextModel selected before
            // the adapter is rebuilt.
            models?.map { it.isSelected = false }
            models?.find { it == nextModel }?.isSelected = true

            with(activity) {
                initAdapter(models?.toList().orEmpty())
                searchedVehicleList.add(secondaryVehicle)
                if (secondaryVehicle != -1)
                    viewModel.selectedVehicleId.postValue(secondaryVehicle)
                updateSelectedVehicle(nextModel!!, false)
                searchDriver(secondaryVehicle)
            }
        } else {
            activity.viewModel.searchLayoutVisibility.postValue(false)
            activity.viewModel.failBookingCreate = true
            activity.requestCancelTrip()
        }
    }
}
