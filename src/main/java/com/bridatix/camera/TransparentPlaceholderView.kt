/*
 * Draws a camera guide overlay. Once setPlaceholder supplies a drawable and a camera type, onDraw
 * takes one of two paths. For RIDE_END it scales the drawable to fill most of the view. For every
 * other type it dims the whole view, cuts a transparent window the drawable's size (oval for
 * SELFIE, rectangular otherwise) and draws the drawable over that window. placeholderRect is
 * recomputed from the current view size on every draw.
 */
package com.bridatix.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.bridatix.base.basepackage.domain.entitiy.type.CameraType

class TransparentPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var placeholderDrawable: Drawable? = null
    private val paint = Paint().apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }
    private val clearPaint = Paint().apply {
        color = 0
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var placeholderRect = Rect()
    private var cameraType = CameraType.CARD

    /**
     * invalidate schedules a redraw with the new values. If getDrawable returns null, onDraw draws
     * nothing at all, not even the dim layer.
     */
    fun setPlaceholder(drawableResId: Int, type: CameraType) {
        placeholderDrawable = ContextCompat.getDrawable(context, drawableResId)
        cameraType = type
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        placeholderDrawable?.let { drawable ->
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            // This centres the drawable at its intrinsic size. For example, a 1080-wide view and a
            // 600-wide drawable give left = 240. A drawable larger than the view gets a negative
            // offset and is clipped.
            val left = (this.width - width) / 2
            val top = (this.height - height) / 2
            placeholderRect.set(left, top, left + width, top + height)

            // Only for RIDE_END: fit drawable to the view without the dimmed overlay
            if (cameraType == CameraType.RIDE_END) {
                // Scale to fit the view width and 90% of its height, with the height stretched by 1.22
                val maxHeight = this.height * 0.9f
                // For example, a 1080x1920 view and a 500x400 drawable give a width ratio of 2.16
                // and a height ratio of 1728 / 488 ≈ 3.54. The scale is therefore 2.16, the fitted
                // size 1080x1054 and the position (0, 433).
                val scale = minOf(
                    this.width.toFloat() / width,
                    maxHeight / (height * 1.22f)
                )
                val fitWidth = (width * scale).toInt()
                val fitHeight = (height * scale * 1.22f).toInt()
                val fitLeft = (this.width - fitWidth) / 2
                val fitTop = (this.height - fitHeight) / 2
                placeholderRect.set(fitLeft, fitTop, fitLeft + fitWidth, fitTop + fitHeight)
                drawable.bounds = placeholderRect
                drawable.draw(canvas)
                return
            }

            // Drawing into an offscreen layer means the CLEAR paint erases only the dim fill
            // inside that layer, so content behind this view shows through the hole.
            val saveCount = canvas.saveLayer(0f, 0f, this.width.toFloat(), this.height.toFloat(), null)
            canvas.drawRect(
                0f, 0f, this.width.toFloat(), this.height.toFloat(),
                paint
            )

            when (cameraType) {
                CameraType.SELFIE -> {
                    val radiusX = placeholderRect.width() / 2f
                    val radiusY = placeholderRect.height() / 2f
                    val centerX = placeholderRect.left + radiusX
                    val centerY = placeholderRect.top + radiusY

                    // The oval is inscribed in placeholderRect, because centre ± radius gives back
                    // that rectangle's edges.
                    canvas.drawOval(
                        centerX - radiusX,
                        centerY - radiusY,
                        centerX + radiusX,
                        centerY + radiusY,
                        clearPaint
                    )
                }
                else -> {
                    // Every type other than SELFIE, and other than RIDE_END, which returned
                    // earlier, gets a rectangular hole.
                    canvas.drawRect(
                        placeholderRect.left.toFloat(),
                        placeholderRect.top.toFloat(),
                        placeholderRect.right.toFloat(),
                        placeholderRect.bottom.toFloat(),
                        clearPaint
                    )
                }
            }

            // Restoring composites the layer first, so the drawable is painted on top of the
            // cleared window rather than being erased with it.
            canvas.restoreToCount(saveCount)
            drawable.bounds = placeholderRect
            drawable.draw(canvas)
        }
    }
}
