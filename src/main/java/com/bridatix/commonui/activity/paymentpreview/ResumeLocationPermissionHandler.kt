/*
 * Sends a location permission result to the same locationPermissionCallback that
 * LocationPermissionHandler uses.
 */
package com.bridatix.commonui.activity.paymentpreview

internal class ResumeLocationPermissionHandler(
    private val preview: PaymentPreview
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        preview.locationPermissionCallback(isGranted)
    }
}
