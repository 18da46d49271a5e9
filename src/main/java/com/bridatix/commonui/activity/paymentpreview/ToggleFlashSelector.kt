/*
 * Chooses a flash mode by deferring to the preview's toggleFlash.
 */
package com.bridatix.commonui.activity.paymentpreview

import io.fotoapparat.parameter.Flash

internal class ToggleFlashSelector(
    private val preview: PaymentPreview
) : (Iterable<Flash>) -> Flash? {

    /**
     * The result comes from toggleFlash alone, whatever modes are offered.
     */
    override fun invoke(availableModes: Iterable<Flash>) = preview.toggleFlash()
}
