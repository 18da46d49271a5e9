/*
 * Forwards a permission result to the activity's permission listener unchanged.
 */
package com.bridatix.passenger.ui.tripstarted

class PermissionListenerReference(
    private val receiver: TripStartedActivity,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        receiver.permissionListener(isGranted)
    }
}
