/*
 * One-shot layout listener. After the observed view is laid out, it sets the activity's bottom map
 * padding to that view's height and recenters the camera.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.view.View

class DriverCardLayoutChangeListener(
    private val activity: WaitingDriverActivity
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
        // Removing itself first means only the first layout pass updates the padding. Later size
        // changes leave bottomMapPadding as it is.
        view.removeOnLayoutChangeListener(this)
        activity.apply {
            bottomMapPadding = view.measuredHeight
            moveCameraToMyLocation()
        }
    }
}
