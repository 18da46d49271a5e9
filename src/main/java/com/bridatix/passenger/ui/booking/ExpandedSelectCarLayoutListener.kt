/*
 * Runs once after the view's next layout, handing its measured height to the activity as bottom
 * map padding.
 */
package com.bridatix.passenger.ui.booking

import android.view.View

private class ExpandedSelectCarLayoutListener(
    private val activity: TripConfirmActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first keeps later layouts from moving the camera again.
        v.removeOnLayoutChangeListener(this)
        with(activity) {
            bottomMapPadding = v.measuredHeight
            moveCameraToMyLocation()
        }
    }
}
