/*
 * Draws a rating bar whose star layers become horizontally repeating bitmap tiles with rounded
 * corners. The constructor reads spacing and size from XML, then passes the progress drawable
 * through tileify, which recurses through wrappers and layers, rasterizes non-bitmap drawables at
 * the variant size and clips progress layers from the left. The first bitmap tile is kept in
 * mSampleTile, and onMeasure sizes the view from it.
 */
package com.bridatix.base.basepackage.presentation.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import com.bridatix.base.basepackage.presentation.model.type.SvgRatingBarAppearence
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.resource.R.styleable

class SvgRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    /**
     * First tile bitmap tileify reaches; later tiles never replace it, and while null onMeasure
     * uses the default measurement.
     */
    private var mSampleTile: Bitmap? = null

    /**
     * The value 2 applies only when no attributes are passed, since the XML path defaults to 0.
     */
    private var starSpacingPx: Int = 2

    private var sizeVariant: SvgRatingBarAppearence = SvgRatingBarAppearence.MEDIUM

    init {
        attrs?.let {
            val obtainStyledAttributes = context.obtainStyledAttributes(it, styleable.SvgRatingBar, 0, 0)

            starSpacingPx = obtainStyledAttributes.getDimensionPixelSize(
                styleable.SvgRatingBar_starSpacing,
                0
            )
            // The attribute is an index into entries, so a value outside 0..2 throws.
            sizeVariant = SvgRatingBarAppearence.entries[obtainStyledAttributes.getInt(
                styleable.SvgRatingBar_sizeVariant,
                sizeVariant.ordinal)
            ]
            obtainStyledAttributes.recycle()
        }
        // Must follow the attribute reads because rasterizing uses sizeVariant and starSpacingPx;
        // the cast needs the top-level drawable to be a layer list.
        progressDrawable = tileify(progressDrawable, false) as LayerDrawable
    }

    private fun getDrawableShape(): Shape {
        // Four corners, each with x and y radii of 5 pixels.
        val outerRadius = floatArrayOf(5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F)
        return RoundRectShape(outerRadius, null, null)

    }

    private fun tileify(drawable: Drawable, clip: Boolean): Drawable {

        if (drawable is DrawableWrapper) {
            val inner = drawable.drawable
            // The wrapper is dropped and only its content tiled, so clipping is rebuilt from the
            // layer id instead.
            return if (inner != null) tileify(inner, clip) else drawable
        } else if (drawable is LayerDrawable) {
            val layerDrawable = drawable
            val n = layerDrawable.numberOfLayers
            val outDrawables = arrayOfNulls<Drawable>(n)

            for (i in 0 until n) {
                val id = drawable.getId(i)
                val layerDrawableInner = drawable.getDrawable(i)
                outDrawables[i] =
                    tileify(
                        layerDrawableInner,
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
            }

            val newBg = LayerDrawable(outDrawables)

            for (i in 0 until n) {
                newBg.setId(i, drawable.getId(i))
            }

            return newBg
        } else if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            val tileBitmap = bitmapDrawable.bitmap
            if (mSampleTile == null) {
                mSampleTile = tileBitmap
            }

            val sharpRoundedDrawable = ShapeDrawable(getDrawableShape())

            // REPEAT lays tiles side by side along x, while CLAMP extends the edge rows
            // vertically.
            val bitmapShader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

            sharpRoundedDrawable.paint.shader = bitmapShader
            sharpRoundedDrawable.paint.colorFilter = drawable.paint.colorFilter
            return if (clip) {
                // Shows the leftmost share of the stars in proportion to the level, e.g. 5000 of
                // 10000 reveals half the width.
                ClipDrawable(
                    sharpRoundedDrawable,
                    Gravity.LEFT, ClipDrawable.HORIZONTAL
                )
            } else {
                sharpRoundedDrawable
            }
        } else {
            return tileify(
                getBitmapDrawableFromVectorDrawable(drawable),
                clip
            )
        }

    }

    private fun getBitmapDrawableFromVectorDrawable(drawable: Drawable): BitmapDrawable {
        val intrinsicWidth = sizeVariant.width.dpToPx()
        val intrinsicHeight = sizeVariant.height.dpToPx()
        // Extra width on the right spaces out the repeated stars
        val bitmap = Bitmap
            .createBitmap(
                starSpacingPx + intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(bitmap)
        // Bounds force the variant size over the drawable's own size; if dpToPx gives 64 and
        // spacing is 2, the star fills the left 64 columns of a 66x64 bitmap.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)

        return BitmapDrawable(resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One tile per star, e.g. a 66 px tile and 5 stars request 330 px before the spec limits
        // it.
        mSampleTile?.let {
            setMeasuredDimension(
                View.resolveSizeAndState(it.width * numStars, widthMeasureSpec, 0),
                View.resolveSizeAndState(sizeVariant.height.dpToPx(), heightMeasureSpec, 0)
            )
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
