/*
 * Cycles a list of strings in one view by sliding two stacked, centered TextViews horizontally,
 * one showing the current text and one holding the next. A step is posted on the main-thread
 * handler after textDelay; animateToNextText loads the next string, picks a direction, and one of
 * the two slide methods runs three animators. When the incoming slide ends, the views swap roles,
 * currentIndex moves on and the next step is posted, so the loop lasts until isAnimating is
 * cleared. Optional auto-sizing shrinks the text in whole sp steps until it fits the line limit.
 * Lifecycle callbacks and detaching stop the loop, and Builder only forwards calls to an existing
 * switcher.
 */
package com.bridatix.base.basepackage.presentation.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.ceil

class AnimatedTextSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Bound to the main looper so posted steps and animator callbacks all run on the UI thread;
     * stopAnimation clears every pending message here.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var isAnimating: Boolean = false
    private var currentIndex: Int = 0
    private val textList: MutableList<String> = mutableListOf()
    /**
     * Milliseconds for both slides; the fade-out of the outgoing text has its own fixed 250 ms.
     */
    private var animationDuration: Int = 500
    private var textDelay: Int = 2000
    private var animateEndText = ""

    /**
     * These two references swap after each finished transition, so either TextView object can be
     * the visible one at a given time.
     */
    private var currentTextView: TextView
    private var nextTextView: TextView
    /**
     * Holds the three animators of the transition in progress so a new transition or stopAnimation
     * can cancel them.
     */
    private val activeAnimators = mutableListOf<ObjectAnimator>()

    private var autoSizeEnabled: Boolean = false
    private var minTextSizeSp: Int = 0
    private var maxTextSizeSp: Int? = null  // resolved lazily on first use

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Appended to textList at most once per start, after maxLoopsBeforeExtra wraps back to index
     * 0.
     */
    private var extraText: String? = null
    private var loopCount: Int = 0
    private var maxLoopsBeforeExtra: Int = 3
    private var isExtraTextAdded: Boolean = false

    enum class AnimationDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    /**
     * Defines the animation direction pattern for text transitions
     */
    enum class AnimationPattern {
        /** Alternates between left-to-right and right-to-left */
        ALTERNATING,
        /** Alternates starting with right-to-left */
        ALTERNATING_REVERSE,
        /** Always left-to-right */
        ALWAYS_LEFT_TO_RIGHT,
        /** Always right-to-left */
        ALWAYS_RIGHT_TO_LEFT,
        /** First left-to-right, then right-to-left, then alternates */
        FIRST_LEFT_THEN_ALTERNATING,
        /** Random direction for each transition */
        RANDOM
    }

    private var animationPattern: AnimationPattern = AnimationPattern.ALWAYS_LEFT_TO_RIGHT

    /**
     * Both TextViews overlap in the FrameLayout; only the incoming one is shown during a slide,
     * and it starts INVISIBLE.
     */
    init {
        currentTextView = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
        nextTextView = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            visibility = View.INVISIBLE
        }

        // Only android:textAppearance is read from the XML attributes and applied to both
        // TextViews so they look the same after swapping; -1 means the attribute was not set.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.textAppearance))
            try {
                val appearance = ta.getResourceId(0, -1)
                if (appearance != -1) {
                    TextViewCompat.setTextAppearance(currentTextView, appearance)
                    TextViewCompat.setTextAppearance(nextTextView, appearance)
                }
            } finally {
                ta.recycle()
            }
        }

        addView(currentTextView)
        addView(nextTextView)

        // Lower bound for auto-sizing until enableAutoSize replaces it.
        minTextSizeSp = 12
    }

    /**
     * Both views get the same settings because they trade places after every transition.
     */
    fun setMaxLines(max: Int) {
        currentTextView.maxLines = max
        nextTextView.maxLines = max
        currentTextView.ellipsize = TextUtils.TruncateAt.END
        nextTextView.ellipsize = TextUtils.TruncateAt.END
    }

    fun setLineSpacing(extra: Float, multiplier: Float) {
        currentTextView.setLineSpacing(extra, multiplier)
        nextTextView.setLineSpacing(extra, multiplier)
    }

    /**
     * The upper bound is not set here; resolveMaxTextSizeSp takes it from the current text size
     * the first time it is needed.
     */
    fun enableAutoSize(minSpSize: Int) {
        autoSizeEnabled = true
        minTextSizeSp = minSpSize
    }

    /**
     * Caches the first result, so text size changes made later do not move the ceiling. Example:
     * 43 px at scaledDensity 3 gives ceil(14.33) = 15 sp.
     */
    private fun resolveMaxTextSizeSp(): Int {
        if (maxTextSizeSp == null) {
            maxTextSizeSp = ceil(currentTextView.textSize / resources.displayMetrics.scaledDensity).toInt()
        }
        return maxTextSizeSp!!
    }

    /**
     * Resets to the maximum size first, then measures in a posted block, because the fitting step
     * needs the view's laid-out width.
     */
    private fun applyAutoSize(tv: TextView) {
        if (!autoSizeEnabled) return
        val text = tv.text ?: return
        if (text.isEmpty()) return

        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, resolveMaxTextSizeSp().toFloat())
        tv.post {
            val size = calculateFittingSize(tv.text.toString(), tv)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    /**
     * Tries every whole sp value from the maximum down to minTextSizeSp and returns the first size
     * whose StaticLayout needs no more lines than allowed. With no maxLines set
     * (Integer.MAX_VALUE), the limit is 2 lines. Example: max 18, min 12, text wrapping to 3 lines
     * at 18 to 16 sp and 2 lines at 15 sp returns 15. If nothing fits, or min is above max,
     * minTextSizeSp is returned.
     */
    private fun calculateFittingSize(text: String, tv: TextView): Float {
        val maxSp = resolveMaxTextSizeSp()
        val availableWidth = tv.width - tv.paddingLeft - tv.paddingRight
        // Before layout the width is zero or less, so the maximum size is kept.
        if (availableWidth <= 0) return maxSp.toFloat()

        val effectiveMaxLines = tv.maxLines.takeIf { it != Integer.MAX_VALUE } ?: 2

        for (sp in maxSp downTo minTextSizeSp) {
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
            val paint = TextPaint(tv.paint).apply { textSize = px }
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, availableWidth)
                .setLineSpacing(tv.lineSpacingExtra, tv.lineSpacingMultiplier)
                .build()
            if (layout.lineCount <= effectiveMaxLines) return sp.toFloat()
        }
        return minTextSizeSp.toFloat()
    }

    /**
     * Sets the animation duration in milliseconds (default: 500)
     */
    fun setAnimationDuration(duration: Int) {
        animationDuration = duration
    }

    /**
     * Sets the delay between text changes in milliseconds (default: 2000)
     */
    fun setTextDelay(delay: Int) {
        textDelay = delay
    }

    /**
     * Sets the animation pattern for text transitions (default: ALWAYS_LEFT_TO_RIGHT)
     */
    fun setAnimationPattern(pattern: AnimationPattern) {
        animationPattern = pattern
    }

    /**
     * Binds this view to a LifecycleOwner for automatic resource cleanup.
     * The animation will automatically stop when the lifecycle is destroyed.
     */
    fun bindToLifecycle(owner: LifecycleOwner) {
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }

    /**
     * Blank entries are dropped; if none remain, the whole switcher is GONE. Otherwise the first
     * text is shown unmoved and fully opaque, and the next view is hidden, whatever state a prior
     * transition left behind.
     */
    fun setTexts(texts: List<String>) {
        textList.clear()
        textList.addAll(texts.filter { it.isNotBlank() })
        if (textList.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        currentTextView.visibility = View.VISIBLE
        currentTextView.translationX = 0f
        currentTextView.alpha = 1f
        nextTextView.visibility = View.INVISIBLE
        currentTextView.text = textList[0]
        currentIndex = 0
        applyAutoSize(currentTextView)
    }

    /**
     * Adds a single text to the list
     */
    fun addText(text: String) {
        // Unlike setTexts, the text is not checked for blankness.
        textList.add(text)
        // If this is the first text, display it immediately
        if (textList.size == 1) {
            visibility = View.VISIBLE
            currentTextView.text = text
            currentIndex = 0
            applyAutoSize(currentTextView)
        }
    }

    /**
     * Updates the current displayed text without animation
     */
    fun updateCurrentText(newText: String) {
        // The guard leaves the call as a no-op when the list is empty or the index is past its
        // end.
        if (currentIndex < textList.size) {
            textList[currentIndex] = newText
            currentTextView.text = newText
            applyAutoSize(currentTextView)
        }
    }

    /**
     * Sets extra text to add after a certain number of loops
     */
    fun setExtraTextAfterLoops(extra: String, loops: Int) {
        // Takes effect on the next wrap; loopCount itself is reset only by startAnimation.
        extraText = extra
        maxLoopsBeforeExtra = loops
    }

    fun startAnimation() {
        // A loop needs at least two texts, and the isAnimating check stops a second loop from
        // running alongside the first.
        if (textList.size <= 1 || isAnimating) return
        isAnimating = true
        loopCount = 0
        isExtraTextAdded = false
        scheduleNextAnimation()
    }

    fun stopAnimation() {
        // Clearing isAnimating stops scheduleNextAnimation from posting further steps. cancel()
        // also fires onAnimationEnd, and the listeners return early for a cancelled transition
        // instead of swapping views and scheduling another step.
        isAnimating = false
        handler.removeCallbacksAndMessages(null)
        activeAnimators.forEach { it.cancel() }
        activeAnimators.clear()
    }

    /**
     * Posts one delayed step. The step runs animateToNextText while animating; when isEnd is true
     * it runs animateToDriverFound instead.
     */
    private fun scheduleNextAnimation(isEnd: Boolean = false) {
        if (!isAnimating) return
        handler.postDelayed({
            if (isAnimating && !isEnd) {
                animateToNextText()
            } else {
                animateToDriverFound()
            }
        }, textDelay.toLong())
    }

    /**
     * Determines animation direction based on the current pattern
     */
    private fun getAnimationDirection(transitionIndex: Int): AnimationDirection {
        // Callers pass currentIndex, so the choice follows the index being left, not a running
        // count of transitions. Example with ALTERNATING and three texts: leaving 0, 1, 2 gives
        // left-to-right, right-to-left, left-to-right, and leaving 0 again is left-to-right once
        // more.
        return when (animationPattern) {
            AnimationPattern.ALTERNATING -> {
                if (transitionIndex % 2 == 0) AnimationDirection.LEFT_TO_RIGHT
                else AnimationDirection.RIGHT_TO_LEFT
            }
            AnimationPattern.ALTERNATING_REVERSE -> {
                if (transitionIndex % 2 == 0) AnimationDirection.RIGHT_TO_LEFT
                else AnimationDirection.LEFT_TO_RIGHT
            }
            AnimationPattern.ALWAYS_LEFT_TO_RIGHT -> AnimationDirection.LEFT_TO_RIGHT
            AnimationPattern.ALWAYS_RIGHT_TO_LEFT -> AnimationDirection.RIGHT_TO_LEFT
            AnimationPattern.FIRST_LEFT_THEN_ALTERNATING -> {
                when (transitionIndex) {
                    0 -> AnimationDirection.LEFT_TO_RIGHT
                    1 -> AnimationDirection.RIGHT_TO_LEFT
                    else -> {
                        // After first two, alternate starting with left-to-right
                        if ((transitionIndex - 2) % 2 == 0) AnimationDirection.LEFT_TO_RIGHT
                        else AnimationDirection.RIGHT_TO_LEFT
                    }
                }
            }
            AnimationPattern.RANDOM -> {
                if ((0..1).random() == 0) AnimationDirection.LEFT_TO_RIGHT
                else AnimationDirection.RIGHT_TO_LEFT
            }
        }
    }

    /**
     * One transition step: pick the target index, possibly grow the list, load the incoming view,
     * then start the slide chosen by the pattern.
     */
    private fun animateToNextText() {
        if (textList.isEmpty()) return

        // Wraps around, so nextIndex is 0 exactly when leaving the last entry.
        val nextIndex = (currentIndex + 1) % textList.size

        // Check if we've completed a full loop
        if (nextIndex == 0) {
            loopCount++

            // Add extra text if conditions are met and it hasn't been added yet
            if (!isExtraTextAdded && extraText != null && loopCount >= maxLoopsBeforeExtra) {
                textList.add(extraText!!)
                isExtraTextAdded = true
            }
        }

        nextTextView.text = textList[nextIndex]
        applyAutoSize(nextTextView)

        val direction = getAnimationDirection(currentIndex)

        if (direction == AnimationDirection.LEFT_TO_RIGHT) {
            animateLeftToRight(nextIndex)
        } else {
            animateRightToLeft(nextIndex)
        }
    }

    /**
     * The slide starts before the list is replaced; its end listener then sets currentIndex to 0
     * and posts a step only if the loop is still running.
     */
    fun animateToText(newText: String) {
        nextTextView.text = newText
        animateLeftToRight(0)
        textList.clear()
        textList.add(newText)
        currentIndex = 0
    }

    /**
     * nextIndex is read before stopAnimation. Because stopAnimation clears isAnimating, the
     * scheduleNextAnimation call at the end of this slide does nothing, and animateEndText stays
     * on screen.
     */
    fun animateToDriverFound() {
        val nextIndex = if (textList.isEmpty()) 0 else (currentIndex + 1) % textList.size
        stopAnimation()
        nextTextView.text = this.animateEndText
        applyAutoSize(nextTextView)
        animateLeftToRight(nextIndex)
    }

    /**
     * Outgoing text moves left by the view width and fades, while incoming text enters from the
     * right edge to 0. The width is read at call time, so a view that is not yet laid out slides
     * by 0.
     */
    private fun animateLeftToRight(nextIndex: Int) {
        // Cancelling earlier animators sets their listeners' cancelled flag, so an interrupted
        // transition never swaps views over this one.
        activeAnimators.forEach { it.cancel() }
        activeAnimators.clear()

        nextTextView.translationX = width.toFloat()
        nextTextView.visibility = View.VISIBLE
        nextTextView.alpha = 1f

        val animators = arrayOf(
            ObjectAnimator.ofFloat(currentTextView, "translationX", 0f, -width.toFloat()).apply {
                duration = animationDuration.toLong()
            },
            ObjectAnimator.ofFloat(currentTextView, "alpha", 1f, 0f).apply {
                duration = 250L
            },
            ObjectAnimator.ofFloat(nextTextView, "translationX", width.toFloat(), 0f).apply {
                duration = animationDuration.toLong()
            }
        )

        activeAnimators.addAll(animators)

        animators[0].start()
        animators[1].start()
        animators[2].start()

        // Only the incoming slide has a listener; it defines when the transition counts as
        // finished. Adding it right after start() still catches the end, since the end is
        // delivered on a later frame.
        animators[2].addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Also reached when the animators are cancelled, so the flag keeps a cancelled
                // transition from swapping views or rescheduling.
                if (cancelled) return
                activeAnimators.clear()
                swapTextViews()
                currentIndex = nextIndex
                // Continue animation loop
                scheduleNextAnimation()
            }
        })
    }

    /**
     * Mirror of animateLeftToRight: outgoing text moves right and incoming text enters from the
     * left edge; the cancel flag and end handling are the same.
     */
    private fun animateRightToLeft(nextIndex: Int) {
        activeAnimators.forEach { it.cancel() }
        activeAnimators.clear()

        nextTextView.translationX = -width.toFloat()
        nextTextView.visibility = View.VISIBLE
        nextTextView.alpha = 1f

        val animators = arrayOf(
            ObjectAnimator.ofFloat(currentTextView, "translationX", 0f, width.toFloat()).apply {
                duration = animationDuration.toLong()
            },
            ObjectAnimator.ofFloat(currentTextView, "alpha", 1f, 0f).apply {
                duration = 250L
            },
            ObjectAnimator.ofFloat(nextTextView, "translationX", -width.toFloat(), 0f).apply {
                duration = animationDuration.toLong()
            }
        )

        activeAnimators.addAll(animators)

        animators[0].start()
        animators[1].start()
        animators[2].start()

        animators[2].addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Continue animation loop
                if (cancelled) return
                activeAnimators.clear()
                swapTextViews()
                currentIndex = nextIndex
                scheduleNextAnimation()
            }
        })
    }

    /**
     * The outgoing view is hidden and reset to position 0 and full opacity so it can be reused as
     * the next incoming view; then the two references trade places.
     */
    private fun swapTextViews() {
        currentTextView.visibility = View.INVISIBLE
        currentTextView.translationX = 0f
        currentTextView.alpha = 1f
        val temp = currentTextView
        currentTextView = nextTextView
        nextTextView = temp
    }

    /**
     * Cleanup when view is detached from window
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    // DefaultLifecycleObserver implementation
    override fun onResume(owner: LifecycleOwner) {
        // Restarts only when a loop is possible and the switcher is showing; startAnimation resets
        // loopCount and the extra-text flag.
        if (textList.size > 1 && visibility == VISIBLE) {
            startAnimation()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        stopAnimation()
    }

    /**
     * Detaches from the owner bound via bindToLifecycle and drops the reference.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopAnimation()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Builder class for fluent configuration
     */
    class Builder(private val switcher: AnimatedTextSwitcher) {

        fun maxLines(max: Int): Builder {
            switcher.setMaxLines(max)
            return this
        }

        fun lineSpacing(extra: Float = 0f, multiplier: Float = 1f): Builder {
            switcher.setLineSpacing(extra, multiplier)
            return this
        }

        fun autoSize(minSp: Int): Builder {
            switcher.enableAutoSize(minSp)
            return this
        }

        fun animationDuration(duration: Int): Builder {
            switcher.setAnimationDuration(duration)
            return this
        }

        fun textDelay(delay: Int): Builder {
            switcher.setTextDelay(delay)
            return this
        }

        fun animationPattern(pattern: AnimationPattern): Builder {
            switcher.setAnimationPattern(pattern)
            return this
        }

        fun texts(texts: List<String>): Builder {
            switcher.setTexts(texts)
            return this
        }

        fun driverFoundText(endText: String): Builder {
            // Sets the private field directly, since a nested class can reach the outer class's
            // private members; no setter exists on the switcher.
            switcher.animateEndText = endText
            return this
        }

        fun addText(text: String): Builder {
            switcher.addText(text)
            return this
        }

        fun updateCurrentText(newText: String): Builder {
            switcher.updateCurrentText(newText)
            return this
        }

        fun extraTextAfterLoops(extraText: String, loops: Int): Builder {
            switcher.setExtraTextAfterLoops(extraText, loops)
            return this
        }

        fun bindToLifecycle(owner: LifecycleOwner): Builder {
            switcher.bindToLifecycle(owner)
            return this
        }

        fun startAnimation(): AnimatedTextSwitcher {
            switcher.startAnimation()
            return switcher
        }

        fun build(): AnimatedTextSwitcher {
            return switcher
        }
    }

    /**
     * Configures this AnimatedTextSwitcher through a Builder
     */
    fun configure(builderAction: Builder.() -> Unit): AnimatedTextSwitcher {
        Builder(this).apply(builderAction)
        return this
    }
}
