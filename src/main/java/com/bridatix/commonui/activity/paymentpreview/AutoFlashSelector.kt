package com.bridatix.commonui.activity.paymentpreview

import io.fotoapparat.parameter.Flash

/**
 * Always picks Flash.Auto, even when that mode is absent from availableModes.
 */
internal object AutoFlashSelector : (Iterable<Flash>) -> Flash? {

    override fun invoke(availableModes: Iterable<Flash>): Flash? {
        return Flash.Auto
    }
}
