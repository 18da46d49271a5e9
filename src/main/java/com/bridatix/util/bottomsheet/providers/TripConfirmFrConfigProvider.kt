/*
 * Supplies one fixed bottom sheet setup with three ascending height ratios, 0.40, 0.70 and 0.80.
 * It uses the VEHICLE_LIST layout mode and allows user dragging.
 */
package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext
import com.bridatix.util.bottomsheet.LayoutMode

/**
 * Config provider for Trip Confirm: 40% → 70% → 80%, initial = 70%.
 *
 * Uses [LayoutMode.VEHICLE_LIST] with up to 3 cards in a single row.
 */
internal object TripConfirmFrConfigProvider : BottomSheetConfigProvider {

    private const val LOW_RATIO = 0.40f  // 40%
    private const val MID_RATIO = 0.70f  // 70%
    private const val HIGH_RATIO = 0.80f // 80%

    /**
     * The default is the middle anchor, so from its opening height the sheet has one anchor below
     * it, at 0.40, and one above it, at 0.80.
     */
    private val config = BottomSheetConfig(
        anchors = listOf(
            BottomSheetAnchor.Ratio(LOW_RATIO),
            BottomSheetAnchor.Ratio(MID_RATIO),
            BottomSheetAnchor.Ratio(HIGH_RATIO)
        ),
        defaultAnchor = BottomSheetAnchor.Ratio(MID_RATIO),
        isUserDraggable = true,
        layoutMode = LayoutMode.VEHICLE_LIST
    )

    /**
     * The context is never read, so every caller gets this one instance.
     */
    override fun provide(context: ConfigContext): BottomSheetConfig = config
}
