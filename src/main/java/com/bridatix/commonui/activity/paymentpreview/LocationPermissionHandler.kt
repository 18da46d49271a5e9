/*
 * Passes a location permission result, granted or not, to the preview's
 * locationPermissionCallback.
 */
package com.bridatix.commonui.activity.paymentpreview

internal class LocationPermissionHandler(
    private val preview: PaymentPreview
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        preview.locationPermissionCallback(isGranted)
    }
}
