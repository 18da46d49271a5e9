/*
 * Forwards a permission result flag unchanged to the activity's permissionListener.
 */
package com.bridatix.passenger.ui.booking

private class PermissionListenerReference(
    private val receiver: TripConfirmActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.permissionListener(value)
    }
}
