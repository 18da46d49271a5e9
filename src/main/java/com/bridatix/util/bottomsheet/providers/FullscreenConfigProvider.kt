/*
 * Supplies a bottom sheet setup with Full as its only anchor and its default, and with user
 * dragging turned off; provide returns the same instance whatever context it gets.
 */
package com.bridatix.util.bottomsheet.providers

import com.bridatix.util.bottomsheet.BottomSheetAnchor
import com.bridatix.util.bottomsheet.BottomSheetConfig
import com.bridatix.util.bottomsheet.BottomSheetConfigProvider
import com.bridatix.util.bottomsheet.ConfigContext

/**
 * Fullscreen bottom sheet: single anchor == Full, no gestures, drag handle shown.
 */
internal object FullscreenConfigProvider : BottomSheetConfigProvider {
    private val config = BottomSheetConfig(
        anchors = listOf(BottomSheetAnchor.Full),
        defaultAnchor = BottomSheetAnchor.Full,
        isUserDraggable = false
    )

    /**
     * The context is never read.
     */
    override fun provide(context: ConfigContext): BottomSheetConfig = config
}
