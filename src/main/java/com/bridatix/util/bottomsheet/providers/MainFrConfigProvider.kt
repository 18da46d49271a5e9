package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext
import com.bridatix.util.bottomsheet.LayoutMode

/**
 * Config provider for MainFR:
 * 48% → 60% → Wrap.
 *
 * The actual config varies based on the `homeBannerVisibilityLayoutEnabled` remote config flag:
 * - **Variant A (flag disabled / default)**: Initial anchor = 60% (Ratio(HALF_RATIO))
 * - **Variant B (flag enabled)**: Initial anchor = Wrap
 */
internal object MainFrConfigProvider : BottomSheetConfigProvider {

    private const val PEEK_RATIO = 0.48f  // 48%
    /**
     * Variant A's initial anchor reuses this value, so it matches the second anchor in the list.
     */
    private const val HALF_RATIO = 0.6f   // 60%

    // All anchors are static, so they are defined as a constant.
    private val anchors: List<BottomSheetAnchor> = listOf(
        BottomSheetAnchor.Ratio(PEEK_RATIO),
        BottomSheetAnchor.Ratio(HALF_RATIO),
        BottomSheetAnchor.Wrap
    )

    // Pre-defined configs for each variant to avoid re-creation in provide().
    // Variant A: Initial anchor is 60%
    private val variantAConfig = BottomSheetConfig(
        anchors = anchors,
        defaultAnchor = BottomSheetAnchor.Ratio(HALF_RATIO),
        isUserDraggable = true,
        layoutMode = LayoutMode.DYNAMIC_PEEK_WRAP
    )

    // Variant B: Initial anchor is Wrap
    private val variantBConfig = BottomSheetConfig(
        anchors = anchors,
        defaultAnchor = BottomSheetAnchor.Wrap,
        isUserDraggable = true,
        layoutMode = LayoutMode.DYNAMIC_PEEK_WRAP
    )

    /**
     * Uses Variant B when the remote config flag is enabled, otherwise Variant A (default).
     */
    override fun provide(context: ConfigContext): BottomSheetConfig =
        if (context.remoteConfig?.homeBannerVisibilityLayoutEnabled == true) {
            // Both variants share one anchors list and the same layout mode, and differ only in
            // initialAnchor.
            variantBConfig
        } else {
            // Also reached when remoteConfig or the flag is null, since only an explicit true
            // selects Variant B.
            variantAConfig
        }
}
