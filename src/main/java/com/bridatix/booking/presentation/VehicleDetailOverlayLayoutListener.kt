/*
 * Measures the vehicle-detail overlay once, on the first layout change of the view it listens to.
 */
package com.bridatix.booking.presentation

class VehicleDetailOverlayLayoutListener(
    private val fragment: TripConfirmFR,
) : android.view.View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: android.view.View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first keeps this one-shot, so later relayouts do not measure again
        // or re-notify the parent.
        view.removeOnLayoutChangeListener(this)
        fragment.safeViewBindingScope { VehicleDetailOverlayMeasurer(fragment)(it) }
    }
}
