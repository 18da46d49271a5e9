/*
 * Supplies one fixed bottom sheet setup whose anchors are Wrap and a 0.36 height ratio. It starts
 * at Wrap, has user dragging turned off and uses the CONTENT_PADDED layout mode.
 */
package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext
import com.bridatix.util.bottomsheet.LayoutMode

/**
 * Config provider for RiderMainFR:
 * Wrapped (Peek) → 36% (Half).
 */
internal object RiderMainFrConfigProvider : BottomSheetConfigProvider {

    // 36% height ratio
    private const val RIDER_MAIN_RATIO = 0.36f

    /**
     * Built once when the object is first used, then shared by every caller.
     */
    private val config = BottomSheetConfig(
        anchors = listOf(
            BottomSheetAnchor.Wrap,
            BottomSheetAnchor.Ratio(RIDER_MAIN_RATIO)
        ),
        defaultAnchor = BottomSheetAnchor.Wrap,
        isUserDraggable = false,
        layoutMode = LayoutMode.CONTENT_PADDED
    )

    /**
     * Every call returns this same instance, whatever the context, because the context is never
     * read.
     */
    override fun provide(context: ConfigContext): BottomSheetConfig = config
}
