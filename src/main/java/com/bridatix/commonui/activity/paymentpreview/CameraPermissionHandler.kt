/*
 * Passes a camera permission result, granted or not, straight to the preview's
 * cameraPermissionCallback.
 */
package com.bridatix.commonui.activity.paymentpreview

internal class CameraPermissionHandler(
    private val preview: PaymentPreview
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        preview.cameraPermissionCallback(isGranted)
    }
}
