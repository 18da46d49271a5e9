package com.bridatix.accessibility.manager

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the screens whether a screen reader is running, so they set up their accessibility
 * descriptions only then.
 */
@Singleton
class AccessibilityManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val systemManager: android.view.accessibility.AccessibilityManager?
        get() = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as? android.view.accessibility.AccessibilityManager

    /**
     * True while a screen reader such as TalkBack is on: accessibility is enabled and touch
     * exploration (the screen reader's way of reading what is touched) is active.
     */
    fun isTalkBackEnabled(): Boolean {
        val manager = systemManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
