package com.bridatix.map.util

/**
 * Booleans/floats/colors that drive the shimmer overlay.
 */
data class ShimmerConfig(
    val isEnabled: Boolean = true,
    val animationDuration: Long = 2000L,
    val shimmerWidth: Float = 5f,
    val baseWidth: Float = 5f,
    val primaryColor: Int,
    val shimmerColor: Int,
) {
    /**
     * Only the colors are set, so the config is enabled with duration 2000L and both widths 5f.
     * The shimmer color is white unless given.
     */
    companion object {
        /** Default config for the given primary color. */
        fun default(primaryColor: Int, shimmerColor: Int = android.graphics.Color.WHITE): ShimmerConfig =
            ShimmerConfig(
                primaryColor = primaryColor,
                shimmerColor = shimmerColor,
            )
    }
}
