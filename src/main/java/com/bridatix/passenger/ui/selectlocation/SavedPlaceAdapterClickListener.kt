/*
 * Forwards saved-place adapter clicks, with position and detail-view flag, unchanged to
 * SelectLocationActivity.onSavedPlaceAdapterClickListener. It keeps no state.
 */
package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.GetAddressModel

internal class SavedPlaceAdapterClickListener(
    private val receiver: SelectLocationActivity,
) : (GetAddressModel, Int, Boolean) -> Unit {
    override fun invoke(model: GetAddressModel, position: Int, detailViewMode: Boolean) {
        receiver.onSavedPlaceAdapterClickListener(model, position, detailViewMode)
    }
}
