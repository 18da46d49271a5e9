/*
 * Combines a camera preview and a framing overlay in one FrameLayout. The constructor reads the
 * styled attributes, inflates the layout holding both child views, then pushes line, colour, frame
 * size and corner radius to the overlay. Each setter stores one value and re-pushes every field,
 * so the overlay always matches the current state. Child views are looked up lazily, on first use
 * after inflation.
 */
package com.bridatix.common.helpers.cameraview

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bridatix.common.R
import com.bridatix.common.helpers.KtxUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing

class CamView :FrameLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){

        val arr = context.theme.obtainStyledAttributes(attributeSet,  R.styleable.CamView, 0, 0)
        try {
            // The default is the field's own starting value, 0.
            lineWidth = arr.getDimensionPixelSize(R.styleable.CamView_lineWidth, lineWidth)
            lineColor = arr.getColor(R.styleable.CamView_lineColor, Color.rgb(0,136,253))

            // getDimensionPixelSize throws when the attribute holds a plain integer rather than a
            // dimension, so that case is read as an int, such as -1 for filling the screen. A
            // missing attribute gives 200 px.
            frameHeight = try {
                arr.getDimensionPixelSize(R.styleable.CamView_frameHeight, 200)
            } catch (e: Exception) {
                arr.getInt(R.styleable.CamView_frameHeight, -1)
            }

            frameWidth = try {
                arr.getDimensionPixelSize(R.styleable.CamView_frameWidth, 200)
            } catch (e: Exception) {
                arr.getInt(R.styleable.CamView_frameWidth, -1)
            }

            cornerRadius =  arr.getDimensionPixelSize(R.styleable.CamView_cornerRadius, 20)

        } finally {
            arr.recycle()
        }

        // Inflation must come before initAttributes, because the lazy lookups below only find the
        // children once they exist.
        LayoutInflater.from(context).inflate(R.layout.camera_layout, this)
        initAttributes()
    }

    /**
     * The !! throws if the inflated layout has no previewView, whereas a missing overlay only
     * makes the overlay calls no-ops.
     */
    private val camera by lazy { findViewById<CameraView>(R.id.previewView)!! }

    private val cameraOverlayView: CameraOverlayView? by lazy { findViewById<CameraOverlayView>(R.id.overlayView) }

    private var lineWidth = 0

    /**
     * This width is not read from XML and has no setter, so it stays 8.
     */
    private var lineBorderWidth = 8

    private var lineColor = 0

    private var frameHeight  = 0

    private var frameWidth  = 0

    private var cornerRadius = 20

    private var defaultMargin = 32

    // A frame size of -1 fills the screen dimension minus the default margin
    private fun initAttributes(){
        cameraOverlayView?.setLineBorderWidth(lineBorderWidth)
        cameraOverlayView?.setLineWidth(lineWidth)
        cameraOverlayView?.setLineStrokeColor(lineColor)
        cameraOverlayView?.setFrameHeight(if(frameHeight == -1) context.resources.displayMetrics.heightPixels - KtxUtils.dpToPixel(defaultMargin, context)  else frameHeight)
        cameraOverlayView?.setFrameWidth(if(frameWidth == -1) context.resources.displayMetrics.widthPixels - KtxUtils.dpToPixel(defaultMargin, context)   else frameWidth)
        cameraOverlayView?.setCornerRadius(cornerRadius)
    }

    fun camera(): CameraView = camera

    /**
     * Returns null when the layout has no overlay view.
     */
    fun getFramingRect() = cameraOverlayView?.getScanningRectangle()

    fun setCameraFacing(any: Facing) = camera.setFacing(any)
    fun setCornerRadius(cornerRadius: Int = 20) {
        this.cornerRadius = cornerRadius
        initAttributes()
    }

    /**
     * The size is given in dp and converted here, whereas XML values arrive already in pixels.
     */
    fun setFrameHeight(height : Int) {
        frameHeight = KtxUtils.dpToPixel(height, context)
        initAttributes()
    }

    fun setFrameWidth(width : Int) {
        frameWidth = KtxUtils.dpToPixel(width, context)
        initAttributes()
    }

    fun setLifeCycleOwner(owner:LifecycleOwner){
        camera.setLifecycleOwner(owner)
    }


    companion object {


        /**
         * Scales each edge by the original-to-target ratio on its axis and returns a new RectF,
         * leaving the receiver unchanged. For example, left 100 with an original width of 1000 and
         * a target width of 500 becomes 200.
         */
        fun RectF.convertToImageDimens(origImageWidth: Float, origImageHeight: Float, targetImageWidth: Float, targetImageHeight: Float): RectF {
            val rectF = RectF()
            rectF.bottom = this.bottom * origImageHeight / targetImageHeight
            rectF.top = this.top * origImageHeight / targetImageHeight
            rectF.left = this.left * origImageWidth / targetImageWidth
            rectF.right = this.right * origImageWidth / targetImageWidth
            return rectF
        }
    }
}
