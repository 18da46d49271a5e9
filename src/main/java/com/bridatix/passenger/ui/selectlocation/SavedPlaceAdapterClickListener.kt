package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.GetAddressModel

/**
 * Forwards saved-place clicks to the activity as a three-argument function value.
 */
internal class SavedPlaceAdapterClickListener(
    private val receiver: SelectLocationActivity,
) : (GetAddressModel, Int, Boolean) -> Unit {
    override fun invoke(p1: GetAddressModel, p2: Int, p3: Boolean) {
        receiver.onSavedPlaceAdapterClickListener(p1, p2, p3)
    }
}
