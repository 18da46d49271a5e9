package com.bridatix.commonui.activity.paymentpreview

import io.fotoapparat.parameter.Flash

/**
 * Picks Flash.Auto when available, otherwise Flash.Off, otherwise the first available mode.
 */
internal object AutoFlashSelector : (Iterable<Flash>) -> Flash? {

    override fun invoke(availableModes: Iterable<Flash>): Flash? {
        return availableModes.firstOrNull { it == Flash.Auto }
            ?: availableModes.firstOrNull { it == Flash.Off }
            ?: availableModes.firstOrNull()
    }
}
