/*
 * Runs once on the driver card's first layout change: recenters the camera on a known location and
 * saves the card's measured height as bottom map padding.
 */
package com.bridatix.passenger.ui.tripstarted

import android.view.View

class DriverCardLayoutListener(
    private val activity: TripStartedActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so later relayouts never repeat it.
        view.removeOnLayoutChangeListener(this)
        activity.viewModel.location?.let {
            activity.moveCameraToMyLocationControl(it)
        }
        activity.bottomMapPadding = view.measuredHeight
    }
}
