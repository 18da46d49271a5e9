/*
 * Rotates a ViewPager2 forward one page per delay using a main-thread Handler. Detaching the pager
 * clears pending posts, and attaching it clears them and schedules the rotation again. A drag
 * clears pending messages, and an idle scroll state schedules the next advance.
 */
package com.bridatix.passenger.ui.booking

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.bridatix.model.enums.PoKeys

class DescriptionsOnPageChangeCallback(private val pager: ViewPager2) :
    ViewPager2.OnPageChangeCallback() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The duration key's intValue is read as seconds, so with no value the delay is 2 × 1000 =
     * 2000 ms.
     */
    private val delay =
        ((PoKeys.TAGWaitingDriverInfoDuration.intValue) ?: 2) * 1000L

    init {
        initiatePageChange()
        pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Clearing first keeps a single advance pending after re-attach.
                handler.removeCallbacksAndMessages(null)
                initiatePageChange()
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    private fun initiatePageChange() {
        handler.postDelayed({
            // The wrap uses itemList's size even for the taxi list. Both lists have four entries,
            // so page 3 advances to 0.
            pager.currentItem = (pager.currentItem + 1) % itemList.size
        }, delay)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            handler.removeMessages(0)
        }
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Settling after an automatic change also lands here, and this keeps the rotation
            // going.
            initiatePageChange()
        }
    }
}
