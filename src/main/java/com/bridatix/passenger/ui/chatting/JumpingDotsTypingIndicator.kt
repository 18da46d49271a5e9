package com.bridatix.passenger.ui.chatting

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * The chat's "other side is typing" indicator: three dots that jump one after another while
 * [startAnimation] runs, until [stopAnimation].
 */
class JumpingDotsTypingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun startAnimation() {
        if (!animator.isStarted) animator.start()
    }

    fun stopAnimation() {
        animator.cancel()
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width / 8f, height / 4f)
        if (radius <= 0f) return
        for (i in 0 until 3) {
            // Each dot jumps a third of a cycle after the one before it.
            val jump = sin(((phase - i / 3f + 1f) % 1f) * 2 * PI).toFloat().coerceAtLeast(0f)
            val cx = width / 6f * (2 * i + 1)
            canvas.drawCircle(cx, height / 2f + radius - jump * radius, radius, paint)
        }
    }
}
