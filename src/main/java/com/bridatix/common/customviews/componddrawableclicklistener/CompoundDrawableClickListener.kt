package com.bridatix.common.customviews.componddrawableclicklistener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A touch listener for a TextView that reports a tap (ACTION_UP) on one of its compound drawables,
 * with the drawable's index in [TextView.getCompoundDrawables] order: 0 left, 1 top, 2 right,
 * 3 bottom. A tap anywhere else is not consumed.
 */
abstract class CompoundDrawableClickListener : View.OnTouchListener {

    abstract fun onDrawableClick(v: View?, drawableIndex: Int)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val textView = v as? TextView ?: return false
        if (event.action != MotionEvent.ACTION_UP) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        textView.compoundDrawables.forEachIndexed { index, drawable ->
            val width = drawable?.bounds?.width() ?: return@forEachIndexed
            val height = drawable.bounds.height()
            val hit = when (index) {
                0 -> x <= textView.paddingLeft + width
                1 -> y <= textView.paddingTop + height
                2 -> x >= textView.width - textView.paddingRight - width
                else -> y >= textView.height - textView.paddingBottom - height
            }
            if (hit) {
                onDrawableClick(v, index)
                return true
            }
        }
        return false
    }
}
