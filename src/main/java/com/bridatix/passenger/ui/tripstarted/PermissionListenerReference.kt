package com.bridatix.passenger.ui.tripstarted

/**
 * Function object that passes the permission result to the activity's permissionListener.
 */
class PermissionListenerReference(
    private val receiver: TripStartedActivity,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.permissionListener(p1)
    }
}
