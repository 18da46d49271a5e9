/*
 * Supplies one fixed bottom sheet setup with two height ratios, 0.43 and 0.89. It opens at the
 * lower ratio and can be dragged. provide ignores its context and returns the same instance on
 * every call.
 */
package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext

/**
 * Config provider for Public Transport:
 * [low, high] with initial = low.
 */
internal object PublicTransportConfigProvider : BottomSheetConfigProvider {
    private val config = BottomSheetConfig(
        anchors = listOf(
            BottomSheetAnchor.Ratio(LOW_RATIO),
            BottomSheetAnchor.Ratio(HIGH_RATIO)
        ),
        defaultAnchor = BottomSheetAnchor.Ratio(LOW_RATIO),
        isUserDraggable = true
    )
    /**
     * These are const, so config above reads their values even though it is declared first; as
     * plain vals they would still be 0f when config is built.
     */
    private const val HIGH_RATIO = 0.89f
    private const val LOW_RATIO = 0.43f

    override fun provide(context: ConfigContext): BottomSheetConfig = config
}
