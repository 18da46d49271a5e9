/*
 * Draws a camera-scanner overlay. It dims the whole view, clears a rounded window sized as
 * fractions of the view's width and height, and strokes rounded L-shaped marks at the window's
 * four corners. Each onDraw recomputes frameRect from the current size and ratios before clearing
 * and drawing. getScanningRect hands out that same RectF, which each draw overwrites in place.
 */
package com.bridatix.rider_qr_code.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class QRCodeScannerOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlayPaint = Paint().apply {
        color = Color.parseColor("#99000000") // Yarı şeffaf siyah overlay
        style = Paint.Style.FILL
    }

    /**
     * CLEAR mode wipes color and alpha wherever it draws, so the round rect drawn with it turns
     * the dimmed area transparent whatever its color.
     */
    private val transparentPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private val cornerPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 6f * context.resources.displayMetrics.density // Kalın corner çizgileri
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Shared by all four corner marks and reset before each one, so no Path is allocated per draw.
     */
    private val path = Path()
    private var frameRect = RectF()
    
    // Reused objects
    private val topLeftArc = RectF()
    private val topRightArc = RectF()
    private val bottomRightArc = RectF()
    private val bottomLeftArc = RectF()

    private val density = context.resources.displayMetrics.density
    /**
     * This is the radius of the cleared window's corners, and it is also the shortest length a
     * corner mark may have.
     */
    private var frameCornerRadius = 8f * density
    private val cornerSize = 45f * density
    
    // Scanner alanı boyut oranları (0.7 = %70, 1.0 = %100)
    private var frameWidthRatio = 0.7f
    private var frameHeightRatio = 0.45f

    init {
        // Gives the view its own hardware layer, so the CLEAR paint makes pixels transparent
        // inside that layer and the content underneath shows through.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }
    
    // Scanner alanı boyutunu ayarlamak için method
    fun setFrameSizeRatio(widthRatio: Float, heightRatio: Float) {
        frameWidthRatio = widthRatio
        frameHeightRatio = heightRatio
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Ana overlay - yarı şeffaf siyah
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

        // Frame boyutunu hesapla
        calculateFrameRect()

        // Scanner alanını şeffaf yap
        canvas.drawRoundRect(frameRect, frameCornerRadius, frameCornerRadius, transparentPaint)

        // Köşe çizgilerini çiz
        drawFrameCorners(canvas)
    }

    /**
     * Centres the window horizontally and places it a little above centre. For a 1000×2000 view
     * with ratios 0.7 and 0.45, the window is 700×900, left is 150, and top is (2000 - 900) / 2.2
     * = 500, which leaves 600 below.
     */
    private fun calculateFrameRect() {
        val frameWidth = width * frameWidthRatio
        val frameHeight = height * frameHeightRatio

        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2.2f
        val right = left + frameWidth
        val bottom = top + frameHeight

        frameRect.set(left, top, right, bottom)
    }

    private fun drawFrameCorners(canvas: Canvas) {
        val left = frameRect.left
        val top = frameRect.top
        val right = frameRect.right
        val bottom = frameRect.bottom

        // Corner line length'i sınırla
        val maxCornerLength = minOf(frameRect.width(), frameRect.height()) / 2f
        // Half the shorter side stops the two marks on one edge from meeting, and the floor keeps
        // each mark at least as long as the arc radius. At density 3 (cornerSize 135, radius 24),
        // a 700×900 window gives 135; a 40 px high window gives 24, because the floor wins.
        val cornerLength = cornerSize.coerceAtMost(maxCornerLength).coerceAtLeast(frameCornerRadius)
        
        // RectF'leri reuse et
        topLeftArc.set(left, top, left + frameCornerRadius * 2, top + frameCornerRadius * 2)
        topRightArc.set(right - frameCornerRadius * 2, top, right, top + frameCornerRadius * 2)
        bottomRightArc.set(right - frameCornerRadius * 2, bottom - frameCornerRadius * 2, right, bottom)
        bottomLeftArc.set(left, bottom - frameCornerRadius * 2, left + frameCornerRadius * 2, bottom)

        // Sol üst köşe
        path.reset()
        // Each mark starts at the free end of one leg, runs toward the corner, turns through a
        // quarter arc and leaves along the other leg; arcTo with forceMoveTo false links the arc
        // to the current point.
        path.moveTo(left, top + cornerLength)
        path.lineTo(left, top + frameCornerRadius)
        path.arcTo(topLeftArc, 180f, 90f, false)
        path.lineTo(left + cornerLength, top)
        canvas.drawPath(path, cornerPaint)

        // Sağ üst köşe
        path.reset()
        path.moveTo(right - cornerLength, top)
        path.lineTo(right - frameCornerRadius, top)
        path.arcTo(topRightArc, 270f, 90f, false)
        path.lineTo(right, top + cornerLength)
        canvas.drawPath(path, cornerPaint)

        // Sağ alt köşe
        path.reset()
        path.moveTo(right, bottom - cornerLength)
        path.lineTo(right, bottom - frameCornerRadius)
        path.arcTo(bottomRightArc, 0f, 90f, false)
        path.lineTo(right - cornerLength, bottom)
        canvas.drawPath(path, cornerPaint)

        // Sol alt köşe
        path.reset()
        path.moveTo(left + cornerLength, bottom)
        path.lineTo(left + frameCornerRadius, bottom)
        path.arcTo(bottomLeftArc, 90f, 90f, false)
        path.lineTo(left, bottom - cornerLength)
        canvas.drawPath(path, cornerPaint)
    }

    /**
     * Returns the live field, not a copy: it holds zeros before the first draw and changes on
     * every redraw.
     */
    fun getScanningRect(): RectF = frameRect
}
