/*
 * Draws one rounded track with an accent fill whose width follows the overall search fraction.
 * onSizeChanged sizes the track to the view and sets the corner radius. updateProgress and reset
 * change the stored fraction and request a redraw.
 */
package com.bridatix.searchdriver.presentation.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Overall progress'e göre tek bir progress bar dolar.
 */
class SingleProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SearchProgressBar {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.bridatix.resource.R.color.background_default)
        style = Paint.Style.FILL
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.bridatix.resource.R.color.background_accent)
        style = Paint.Style.FILL
    }

    private val trackRect = RectF()
    private val fillRect = RectF()

    private var currentFraction = 0f
    private var cornerRadius = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornerRadius = h / 2f
        // The track always covers the whole view, so onDraw can reuse it without measuring again.
        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Track
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)

        // Fill
        if (currentFraction > 0f) {
            // Example: a 300px track at fraction 0.4 fills 120px from the left. The fraction is
            // not clamped, so values above 1 draw past the track.
            val fillWidth = trackRect.width() * currentFraction
            fillRect.set(0f, 0f, fillWidth, trackRect.height())
            canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint)
        }
    }

    override fun updateProgress(stateInfo: ProgressBarStateInfo) {
        // Only overallFraction is used. The stage index and the stage's own progress are ignored.
        currentFraction = stateInfo.overallFraction
        invalidate()
    }

    override fun reset() {
        currentFraction = 0f
        invalidate()
    }
}
