/*
 * Treats accessibility as enabled only when the system AccessibilityManager reports that touch
 * exploration is on; other services are not checked.
 */
package com.bridatix.common.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

    public static boolean isAccessibilityEnabled(Context context) {
        final AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am.isTouchExplorationEnabled();
    }
}
