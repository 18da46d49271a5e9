/*
 * Animates a button between two square sizes, growing or shrinking it based on its activated
 * state. toggleView flips isActivated and picks the direction. animateView then runs a 200 ms
 * linear ValueAnimator that writes the current value into both the width and height of the view's
 * existing layout params on each frame. Start and end sizes come from float dimension resources
 * passed through Utils.convertDpToPixel.
 */
package com.bridatix.common.helpers

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.bridatix.common.R
import com.bridatix.common.utils.Utils

class PriceButtonAnimator(private val button: Button) {

    private fun animateView(view: View, startSize: Int, endSize: Int) {

        // The animator steps through integers from startSize to endSize, and each update writes
        // the same value to width and height, keeping the view square.
        val animator = ValueAnimator.ofInt(startSize, endSize)
        animator.addUpdateListener { valueAnimator ->
            view.layoutParams.height = valueAnimator.animatedValue as Int
            view.layoutParams.width = valueAnimator.animatedValue as Int
            // Changing layout params in place takes effect only after requestLayout, so it is
            // called on every frame.
            view.requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        view.layoutParams.height = endSize
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        })
        animator.duration = 200
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun toggleView() {
        // Assumes the button has a parent view; the cast throws otherwise.
        val parent = button.parent as View
        val specWidth = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Measures the button at the parent's exact width with unconstrained height before the
        // animation starts.
        button.measure(specWidth, specHeight)
        // An inactive button is marked activated and grows from the disabled size to the enabled
        // size. Otherwise it shrinks back and the flag is cleared.
        if (!button.isActivated) {
            button.isActivated = true
            // toInt truncates the converted pixel value, so 52.8 becomes 52, and fractional pixels
            // are dropped at both ends.
            animateView(
                button,
                Utils.convertDpToPixel(
                    ResourcesCompat.getFloat(
                        button.context.resources,
                        R.dimen.wallet_price_button_disabled_size
                    ),
                    button.context
                ).toInt(),
                Utils.convertDpToPixel(
                    ResourcesCompat.getFloat(
                        button.context.resources,
                        R.dimen.wallet_price_button_enabled_size
                    ),
                    button.context
                ).toInt()
            )
        } else {
            button.isActivated = false
            animateView(
                button,
                Utils.convertDpToPixel(
                    ResourcesCompat.getFloat(
                        button.context.resources,
                        R.dimen.wallet_price_button_enabled_size
                    ),
                    button.context
                ).toInt(),
                Utils.convertDpToPixel(
                    ResourcesCompat.getFloat(
                        button.context.resources,
                        R.dimen.wallet_price_button_disabled_size
                    ),
                    button.context
                ).toInt()
            )
        }
    }
}
