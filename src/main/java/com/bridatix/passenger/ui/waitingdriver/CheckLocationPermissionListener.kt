/*
 * Permission-result callback that forwards the granted flag unchanged to the activity's
 * permissionListener.
 */
package com.bridatix.passenger.ui.waitingdriver

class CheckLocationPermissionListener(
    private val activity: WaitingDriverActivity,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        activity.apply {
            permissionListener(isGranted)
        }
    }
}
