/*
 * Draws a horizontal bar split into four rounded segments with equal gaps, filling them in order
 * as a search advances. updateProgress stores the stage index, that stage's own progress and the
 * overall fraction, then calls invalidate; onDraw reads these fields to decide how much of each
 * segment to paint. Segments before the current index are full, later ones are empty, and the last
 * segment is also limited by the overall fraction. onSizeChanged must run before drawing so the
 * corner radius matches the height, and reset returns every field to its starting value.
 */
package com.bridatix.searchdriver.presentation.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * 4 ayrı segment halinde progress bar.
 */
class SegmentedProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SearchProgressBar {

    private val segmentCount = 4
    private val segmentGapDp = 4f
    /**
     * Converts the gap from dp to pixels once, at construction; with density 2 each gap is 8px.
     */
    private val segmentGapPx = segmentGapDp * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.bridatix.resource.R.color.background_default)
        style = Paint.Style.FILL
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.bridatix.resource.R.color.background_accent)
        style = Paint.Style.FILL
    }

    private val segmentRect = RectF()
    private val fillRect = RectF()
    /**
     * Half the view height, so each segment's ends are fully round; set in onSizeChanged.
     */
    private var cornerRadius = 0f

    private var currentStateIndex = 0
    private var currentRawProgress = 0f
    private var isComplete = false
    private var overallFraction = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornerRadius = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // There is a gap before the first segment, one between each pair and one after the last,
        // so there are five in all.
        val totalGaps = segmentGapPx * (segmentCount + 1)
        val availableWidth = width.toFloat() - totalGaps
        // Example: width 400px with 8px gaps leaves 360px, so each segment is 90px wide.
        val segmentWidth = availableWidth / segmentCount.toFloat()

        for (i in 0 until segmentCount) {
            // Each segment starts one gap plus i segment-and-gap steps from the left, so segment 2
            // in the example starts at 8 + 98 * 2 = 204.
            val left = segmentGapPx + (segmentWidth + segmentGapPx) * i
            val right = left + segmentWidth

            // Track
            segmentRect.set(left, 0f, right, height.toFloat())
            canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, trackPaint)

            // Fill fraction for this segment
            val segmentFill = when {
                // Any index above the last segment leaves all four segments full.
                i < currentStateIndex -> 1f
                i == currentStateIndex -> {
                    // Only the last segment caps its raw progress by where the overall fraction
                    // falls inside that segment.
                    if (i == segmentCount - 1) {
                        // Tracking segment: remap overall fraction into this segment's 0..1 range
                        val segStart = i * (1f / segmentCount)
                        val segSize = 1f / segmentCount
                        // Example: overallFraction 0.9 gives (0.9 - 0.75) / 0.25 = 0.6, and raw
                        // progress 0.8 is then capped to 0.6.
                        val remapped = ((overallFraction - segStart) / segSize).coerceIn(0f, 1f)
                        currentRawProgress.coerceAtMost(remapped)
                    } else {
                        currentRawProgress
                    }
                }
                else -> 0f
            }

            // A zero fill draws nothing, so an empty round rectangle never covers the track.
            if (segmentFill > 0f) {
                // The fill grows from the segment's left edge with the same radius, so it stays
                // inside the track's shape.
                fillRect.set(left, 0f, left + segmentWidth * segmentFill, height.toFloat())
                canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint)
            }
        }
    }

    /**
     * Copies the state into fields and schedules a redraw. No drawing happens here.
     */
    override fun updateProgress(stateInfo: ProgressBarStateInfo) {
        currentStateIndex = stateInfo.stateIndex
        currentRawProgress = stateInfo.rawProgress
        isComplete = stateInfo.isComplete
        overallFraction = stateInfo.overallFraction
        invalidate()
    }

    override fun reset() {
        currentStateIndex = 0
        currentRawProgress = 0f
        isComplete = false
        overallFraction = 0f
        invalidate()
    }
}
