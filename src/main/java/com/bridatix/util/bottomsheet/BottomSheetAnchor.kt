package com.bridatix.util.bottomsheet

/**
 * Bottom sheet yüksekliğini tanımlayan model.
 * Config'e göre sheet hangi yüksekliklerde durabileceğini belirler.
 */
sealed interface BottomSheetAnchor {
    /**
     * Ekran yüksekliğine oran (0.0 .. 1.0).
     * Sadece [0, 1] aralığı kabul edilir.
     */
    data class Ratio(val value: Float) : BottomSheetAnchor {
        /**
         * Both ends are inclusive, so 0 and 1 pass. A value of 1.5 or NaN fails the check and
         * throws IllegalArgumentException.
         */
        init {
            require(value in MIN_RATIO..MAX_RATIO) {
                "Ratio must be in [$MIN_RATIO, $MAX_RATIO], got $value"
            }
        }

        companion object {
            const val MIN_RATIO = 0f
            const val MAX_RATIO = 1f
        }
    }

    /** İçerik kadar wrap edilmiş yükseklik. */
    object Wrap : BottomSheetAnchor

    /** Tam ekran (ekranın tamamı). */
    object Full : BottomSheetAnchor
}
