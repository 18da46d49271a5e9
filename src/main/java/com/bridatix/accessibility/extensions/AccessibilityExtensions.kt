package com.bridatix.accessibility.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Base accessibility pass over a screen's view tree, run once when a screen reader is on:
 * clickable views become focusable so the reader can reach them, and images that neither act nor
 * carry a description are left out of the reading order.
 */
fun View.applyAccessibilityEnhancements() {
    if (isClickable && !isFocusable) {
        isFocusable = true
    }
    if (this is ImageView && !isClickable && contentDescription.isNullOrEmpty() &&
        importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    ) {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).applyAccessibilityEnhancements()
        }
    }
}
