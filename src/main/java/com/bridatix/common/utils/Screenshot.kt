package com.bridatix.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Pictures of what the screen shows, used as a dialog's backdrop. */
object Screenshot {

    /**
     * Draws the root of [view]'s window into a bitmap of its size; [activity] is not needed for
     * that and may be null. The view must have been laid out.
     */
    @JvmStatic
    fun takescreenshotOfRootView(activity: Activity?, view: View): Bitmap = view.rootView.drawToBitmap()
}
