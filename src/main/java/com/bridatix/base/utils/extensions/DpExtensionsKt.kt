package com.bridatix.base.utils.extensions

import android.content.res.Resources

/**
 * Uses the system display density, and the Int version truncates: 3 dp at density 1.5 gives 4.5,
 * which becomes 4 px.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Float.dpToPx(): Float {
    return (this * Resources.getSystem().displayMetrics.density)
}
