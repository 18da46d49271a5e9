package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.GetAddressModel

/**
 * Function value forwarding address point row clicks to the activity.
 */
internal class AddressPointClickListener(
    private val receiver: SelectLocationActivity,
) : (GetAddressModel, Int, Boolean) -> Unit {
    override fun invoke(p1: GetAddressModel, p2: Int, p3: Boolean) {
        receiver.onAddressPointClick(p1, p2, p3)
    }
}
