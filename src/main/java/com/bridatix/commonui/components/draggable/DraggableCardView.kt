/*
 * Passes this card's touch events to a GestureDetector so that a vertical fling becomes a swipe-up
 * or swipe-down callback and a single tap becomes performClick. For each event the touch listener
 * clears tapUp, lets the detector set it through onSingleTapUp, then reads it.
 * onInterceptTouchEvent also shows the detector the events headed for children, but does not take
 * those events. A swipe is reported only once setOnSwipeListener has stored a listener.
 */
package com.bridatix.commonui.components.draggable

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class DraggableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val gestureDetector: GestureDetector
    private var onSwipeListener: OnSwipeListener? = null
    /**
     * True only within the handling of one event, and only after the detector reported a single
     * tap up during that event.
     */
    private var tapUp = false

    init {
        gestureDetector = GestureDetector(context, GestureListener())

        setOnTouchListener { _, event ->
            tapUp = false
            gestureDetector.onTouchEvent(event)
            // Only a completed single tap performs the click.
            if (tapUp) {
                performClick()
            }
            // Consuming every event, starting with ACTION_DOWN, keeps the rest of the gesture
            // coming to this listener, so the detector sees whole gestures.
            true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            gestureDetector.onTouchEvent(ev)
        }
        // Always false, so children still receive their touches while the detector only watches
        // them.
        return false
    }

    fun setOnSwipeListener(listener: OnSwipeListener) {
        this.onSwipeListener = listener
    }

    inner class GestureListener :
        GestureDetector.OnGestureListener {
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // A vertical fling that is long and fast enough counts as a swipe
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            // Screen y grows downward, so a positive diffY means a downward move. For example,
            // e1.y = 300, e2.y = 450 and velocityY = 800 give diffY = 150, which is over both
            // thresholds, so onSwipeDown is called.
            val diffY = e2.y - e1!!.y
            if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    onSwipeListener?.onSwipeDown()
                } else {
                    onSwipeListener?.onSwipeUp()
                }
                result = true
            }
            return result
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapUp = true
            // The touch listener reads tapUp after onTouchEvent returns and performs the click
            // then.
            return false
        }

    }

    interface OnSwipeListener {
        fun onSwipeUp()
        fun onSwipeDown()
    }
}
