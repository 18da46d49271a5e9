/*
 * Forwards address-point taps, with position and long-click flag, unchanged to
 * SelectLocationActivity.onAddressPointClick.
 */
package com.bridatix.passenger.ui.selectlocation

import com.bridatix.model.passengermodels.GetAddressModel

internal class AddressPointClickListener(
    private val receiver: SelectLocationActivity,
) : (GetAddressModel, Int, Boolean) -> Unit {
    override fun invoke(model: GetAddressModel, position: Int, isLongClick: Boolean) {
        receiver.onAddressPointClick(model, position, isLongClick)
    }
}
