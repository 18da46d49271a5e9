package com.bridatix.searchdriver.presentation.progressbar

/**
 * Visual variants for the progress bar simulator.
 */
enum class ProgressBarVariant(val id: Int) {
    SHIMMER(0),
    SINGLE(1),
    SEGMENTED(2),
    ;

    companion object {
        /**
         * Unknown ids map to SHIMMER, not to the SINGLE variant used by the default config.
         */
        fun fromId(id: Int): ProgressBarVariant = entries.firstOrNull { it.id == id } ?: SHIMMER
    }
}
