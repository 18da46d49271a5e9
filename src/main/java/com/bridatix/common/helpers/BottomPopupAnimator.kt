/*
 * Shows and hides a bottom popup by sliding its content view vertically and switching an optional
 * sibling dim layer on and off. An atomic flag holds the shown state, and each call to toggleView
 * flips it.
 */
package com.bridatix.common.helpers

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.bridatix.common.R
import java.util.concurrent.atomic.AtomicBoolean

class BottomPopupAnimator(private val contentView: View) {

    var isShown = AtomicBoolean()

    /**
     * The init block forces this lookup at construction, so the content view must already sit
     * inside a ViewGroup parent by then.
     */
    private val dimLayout by lazy {
        (contentView.parent as ViewGroup).findViewById<View?>(R.id.dimLayout)
    }

    private val disableViewDeltaY = 1000
    private fun animateView(view: View, fromYDelta: Float, toYDelta: Float) {
        val animation: Animation = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
        animation.duration = 300
        animation.fillAfter = false
        animation.interpolator = AccelerateInterpolator()
        view.startAnimation(animation)
    }

    fun toggleView() {
        // This is true only when the popup was hidden, and in that same step it is marked as
        // shown.
        val isAnimating = isShown.compareAndSet(false, true)

        if (isAnimating) {
            // The offset equals the view's bottom edge in its parent, so a bottom of 600 px makes
            // it slide up from 600 px below its resting place.
            val fromYDelta = contentView.bottom.toFloat()
            animateView(contentView, fromYDelta, 0f)
            dimLayout?.visible()
            contentView.visible()
        } else {
            isShown.set(false)
            val fromYDelta = contentView.bottom.toFloat()
            animateView(contentView, 0f, fromYDelta)
            dimLayout?.gone()
            contentView.gone()
        }
    }

    init {
        // Tapping the dim layer goes through toggleView, and the popup hides because the layer is
        // visible only while the popup is shown.
        dimLayout?.setOnClickListener {
            toggleView()
        }
    }
}
