/*
 * Supplies a bottom sheet setup with Wrap as its only anchor and its default, and with user
 * dragging turned off.
 */
package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext

/**
 * Wrapped content bottom sheet: single anchor == Wrap, drag disabled.
 */
internal object WrappedContentConfigProvider : BottomSheetConfigProvider {
    private val config = BottomSheetConfig(
        anchors = listOf(BottomSheetAnchor.Wrap),
        defaultAnchor = BottomSheetAnchor.Wrap,
        isUserDraggable = false
    )

    /**
     * The same instance is returned for every context, because provide never reads it.
     */
    override fun provide(context: ConfigContext): BottomSheetConfig = config
}
