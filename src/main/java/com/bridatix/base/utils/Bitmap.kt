/*
 * Turns a vector drawable resource or an inflated View into a Google Maps BitmapDescriptor by
 * drawing it onto a new ARGB_8888 bitmap, and wraps a descriptor in marker options. Both
 * converters return null instead of throwing when anything fails.
 */
package com.bridatix.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
    return try {
        // Tries VectorDrawableCompat first, falls back to a plain drawable, and returns null if
        // neither resolves.
        val vectorDrawable = VectorDrawableCompat.create(context.resources, vectorResId, context.theme)
            ?: ContextCompat.getDrawable(context, vectorResId)
            ?: return null

        // Drawables with no intrinsic size report a value such as -1, and these fall back to 100
        // px.
        val width = vectorDrawable.intrinsicWidth.takeIf { it > 0 } ?: 100
        val height = vectorDrawable.intrinsicHeight.takeIf { it > 0 } ?: 100

        // A drawable draws into its bounds, so without this it would draw nothing.
        vectorDrawable.setBounds(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        BitmapDescriptorFactory.fromBitmap(bitmap)
    } catch (e: Exception) {
        null
    }
}

fun View.toBitmapDescriptor(): BitmapDescriptor? {
    return try {
        // Measure and layout the view
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measuring with UNSPECIFIED lets the view take its natural size, which then sets the
        // bitmap size.
        layout(0, 0, measuredWidth, measuredHeight)

        // Build the drawing cache
        buildDrawingCache()

        // Create a bitmap with the view's size
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Draw background if any
        val bgDrawable = background
        bgDrawable?.draw(canvas)

        // Draw the view into the canvas
        draw(canvas)

        BitmapDescriptorFactory.fromBitmap(bitmap)
    } catch (e: Exception) {
        null
    }
}

/**
 * Centers the icon horizontally, and the vertical anchor of 1.30 places its bottom edge 30% of its
 * height above the position. A zIndex of 1 draws it above markers at the default 0.
 */
fun BitmapDescriptor.toMarkerOptions(latLng: LatLng): MarkerOptions {
    return MarkerOptions()
        .anchor(0.5f, 1.30f)
        .zIndex(1f)
        .position(latLng)
        .icon(this)
}
