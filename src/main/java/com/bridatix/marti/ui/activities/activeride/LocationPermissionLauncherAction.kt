/*
 * Wraps the activity's location-permission check as a no-argument function value.
 */
package com.bridatix.marti.ui.activities.activeride

class LocationPermissionLauncherAction(
    private val activity: ActiveRideActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkLocationPermission()
    }
}
