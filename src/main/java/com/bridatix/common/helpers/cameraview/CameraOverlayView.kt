package com.bridatix.common.helpers.cameraview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The camera preview's overlay: dims everything outside a centred frame of frameWidth x
 * frameHeight pixels and outlines that frame with rounded corners. The frame is the part of the
 * picture the camera screen crops to ([getScanningRectangle]).
 */
class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet) {

    private var lineBorderWidth = 8
    private var lineWidth = 0
    private var frameHeight = 0
    private var frameWidth = 0
    private var cornerRadius = 0

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setLineBorderWidth(width: Int) = update { lineBorderWidth = width }

    fun setLineWidth(width: Int) = update { lineWidth = width }

    fun setLineStrokeColor(color: Int) = update { linePaint.color = color }

    fun setFrameHeight(height: Int) = update { frameHeight = height }

    fun setFrameWidth(width: Int) = update { frameWidth = width }

    fun setCornerRadius(radius: Int) = update { cornerRadius = radius }

    /**
     * The frame in this view's coordinates, centred; a frame larger than the view is cut to it.
     */
    fun getScanningRectangle(): RectF {
        val w = frameWidth.coerceAtMost(width).toFloat()
        val h = frameHeight.coerceAtMost(height).toFloat()
        val left = (width - w) / 2
        val top = (height - h) / 2
        return RectF(left, top, left + w, top + h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = getScanningRectangle()
        val radius = cornerRadius.toFloat()
        val mask = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(frame, radius, radius, Path.Direction.CW)
        }
        canvas.drawPath(mask, maskPaint)
        linePaint.strokeWidth = (if (lineWidth > 0) lineWidth else lineBorderWidth).toFloat()
        canvas.drawRoundRect(frame, radius, radius, linePaint)
    }

    private fun update(change: () -> Unit) {
        change()
        invalidate()
    }
}
