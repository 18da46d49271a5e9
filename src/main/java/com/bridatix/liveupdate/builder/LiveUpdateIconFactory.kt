/*
 * Supplies the icons for live update notifications: vehicle tracker icons decoded from drawable
 * resources, and round stop-number badges drawn at runtime. Decoded bitmaps are kept per resource
 * id and badges per stop number for the lifetime of the singleton, so repeated notification
 * updates reuse them instead of decoding or drawing again.
 */
package com.bridatix.liveupdate.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.IconCompat
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.resource.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles all icon management for live update notifications.
 */
@Singleton
class LiveUpdateIconFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Entries are never removed, so a resource id that failed to decode stays mapped to its 1x1
     * fallback.
     */
    private val bitmapCache = mutableMapOf<Int, Bitmap>()
    private val stopIconCache = mutableMapOf<Int, IconCompat>()

    fun getCachedBitmap(@DrawableRes resId: Int): Bitmap = bitmapCache.getOrPut(resId) {
        // decodeResource returns null when the resource can't be decoded as a bitmap; the blank
        // 1x1 ARGB bitmap keeps the result non-null and is cached like a real one.
        BitmapFactoryInstrumentation.decodeResource(context.resources, resId)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    fun createTrackerIcon(vehicleType: TripVehicleTypes): IconCompat {
        val iconRes = getTrackerIconRes(vehicleType)
        return IconCompat.createWithBitmap(getCachedBitmap(iconRes))
    }

    /**
     * Stop 3 is drawn once, and every later call with 3 returns the same IconCompat.
     */
    fun createStopNumberIcon(stopNumber: Int): IconCompat {
        return stopIconCache.getOrPut(stopNumber) {
            IconCompat.createWithBitmap(drawStopNumberBitmap(stopNumber))
        }
    }

    @DrawableRes
    private fun getTrackerIconRes(vehicleType: TripVehicleTypes): Int {
        // Every vehicle type not listed here falls through to the tag indicator.
        return when (vehicleType) {
            TripVehicleTypes.TAXI -> R.drawable.ic_live_update_taxi_progress_indicator
            TripVehicleTypes.XL -> R.drawable.ic_live_update_premium_progress_indicator
            TripVehicleTypes.MOTOR,
            TripVehicleTypes.MOTOR_XL,
            TripVehicleTypes.COURIER_MOTOR,
                -> R.drawable.ic_live_update_motorcycle_progress_indicator

            else -> R.drawable.ic_live_update_tag_progress_indicator
        }
    }

    private fun drawStopNumberBitmap(stopNumber: Int): Bitmap {
        val bitmap = createBitmap(STOP_ICON_SIZE, STOP_ICON_SIZE)
        val canvas = Canvas(bitmap)

        val cx = STOP_ICON_SIZE / 2f
        val cy = cx
        // With the 48px size, cx and cy are 24 and the radius is 22, which leaves a 2px margin
        // between the circle and the bitmap edge.
        val radius = cx - 2f

        canvas.drawCircle(cx, cy, radius, stopCirclePaint)

        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down; with ascent -34 and descent 9 the baseline is 24 + 12.5 = 36.5, which
        // centers the digits on cy.
        val textY = cy - (stopTextPaint.descent() + stopTextPaint.ascent()) / 2
        canvas.drawText(stopNumber.toString(), cx, textY, stopTextPaint)

        return bitmap
    }

    companion object {
        private const val STOP_ICON_SIZE = 48
        private const val STOP_TEXT_SIZE = 36f

        private val stopCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        private val stopTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            textSize = STOP_TEXT_SIZE
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
            // CLEAR erases the pixels under the glyphs, so the number is cut out of the white
            // circle as transparent rather than painted in a color.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
}
