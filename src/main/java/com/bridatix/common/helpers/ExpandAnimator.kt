/*
 * Expands and collapses a view by animating its layout height between zero and its natural
 * measured height. It can also rotate an arrow view between 0 and the given angle at the same
 * time. Both animations run for 300 ms with deceleration, and each new one cancels its running
 * predecessor.
 */
package com.bridatix.common.helpers

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ExpandAnimator (private val contentView: View,
                      private val arrowView: View?,
                      private val rotation: Float = 90f
) {

    /**
     * Before the first measure pass, measuredHeight is 0, so the view starts out counted as
     * collapsed.
     */
    private var isExpanded: Boolean = contentView.measuredHeight != 0

    private var heightAnimator: ValueAnimator? = null
    private var rotateAnimator: ValueAnimator? = null


    private fun animateView(view: View, startHeight: Int, targetHeight: Int) {
        // Listeners are removed before cancel so that the old onAnimationEnd cannot snap the
        // height to its stale target.
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        val animator = ValueAnimator.ofInt(startHeight, targetHeight)
        heightAnimator = animator
        animator.addUpdateListener {
            val params = view.layoutParams
            params.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                view.layoutParams.height = targetHeight
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }


    private fun rotateView(view: View, startRotate: Float, endRotate: Float) {
        rotateAnimator?.removeAllListeners()
        rotateAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(startRotate, endRotate)
        rotateAnimator = animator
        animator.addUpdateListener {
            view.rotation = it.animatedValue as Float
            view.requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                view.rotation = endRotate
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    fun toggleView() {
        // Width matches the parent exactly and height is left unbounded, so measuredHeight is the
        // full content height even while the view is held at height 0.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec((contentView.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (!isExpanded) {
            isExpanded = true
            val measuredHeight = contentView.measuredHeight
            // The height is set to zero before the view is made visible, so it does not flash at
            // full size.
            contentView.layoutParams.height = 0
            contentView.visibility = View.VISIBLE
            animateView(contentView, 0,  measuredHeight)
            // The rotation starts from the arrow's current angle, so toggling mid-turn reverses
            // smoothly.
            arrowView?.let { rotateView(it, arrowView.rotation, rotation) }

        } else {
            isExpanded = false
            // The collapse starts from the full measured height, not the animated height, so
            // reversing at 120 of 300 px jumps to 300 and then shrinks to 0.
            val measuredHeight = contentView.measuredHeight
            arrowView?.let { rotateView(it, arrowView.rotation, 0f) }
            animateView(contentView, measuredHeight, 0)
        }
    }
}
