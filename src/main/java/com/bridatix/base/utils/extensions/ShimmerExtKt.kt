/*
 * Fades a ShimmerFrameLayout in or out around starting or stopping its shimmer, cancelling any
 * running fade first.
 */
package com.bridatix.base.utils.extensions

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.showShimmerSmooth(fadeDuration: Long = 220) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    startShimmer()
    animate().alpha(1f).setDuration(fadeDuration).start()
}

fun ShimmerFrameLayout.hideShimmerSmooth(fadeDuration: Long = 180) {
    animate().cancel()
    animate()
        .alpha(0f)
        .setDuration(fadeDuration)
        .withEndAction {
            // Runs only if the fade-out completes, so a show call that cancels it leaves the view
            // visible.
            stopShimmer()
            visibility = View.GONE
            alpha = 1f
        }
        .start()
}
