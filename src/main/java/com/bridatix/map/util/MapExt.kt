package com.bridatix.map.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.PolyUtil
import com.bridatix.base.utils.extensions.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Returns metres. Location.distanceBetween writes the distance into results[0].
 */
fun LatLng.distanceTo(other: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(
        this.latitude, this.longitude,
        other.latitude, other.longitude,
        results
    )
    return results[0]
}

fun GoogleMap.animateMarker(
    marker: Marker,
    positions: List<LatLng>,
    durationPerStep: Long,
    onComplete: () -> Unit = {}
) {
    // This scope is not tied to the map or marker, so the loop runs until the last point unless
    // the process ends.
    CoroutineScope(Dispatchers.Main).launch {
        for (i in positions.indices) {
            marker.position = positions[i]
            // The last point has no next point, so it keeps the bearing of the previous step.
            if (i < positions.size - 1) marker.rotation = positions[i].bearingTo(positions[i + 1])
            // The delay also runs after the last point, so onComplete fires one step after the
            // final move.
            delay(durationPerStep)
        }
        onComplete()
    }
}

fun List<LatLng>.filterByMinDistance(minDistanceMeters: Float): List<LatLng> {
    if (this.size < 2) return this
    val result = mutableListOf(this.first())
    // The first point is seen again here at distance 0 and is skipped. A trailing point within the
    // threshold of the last kept point is dropped.
    for (point in this) {
        val lastPoint = result.last()
        if (lastPoint.distanceTo(point) > minDistanceMeters) {
            result.add(point)
        }
    }
    return result
}

fun String.toLatLngList(): List<LatLng>? {
    return try {
        PolyUtil.decode(this)
    }catch (e: Exception) {
        null
    }
}

/**
 * Vektör drawable'i belirli bir boyutta BitmapDescriptor'a çevirir.
 * Boyutlar en az 48px olur; drawable en-boy oranı korunarak ortalanır.
 */
fun Context.vectorToBitmapDescriptor(
    vectorResId: Int,
    widthDp: Int = 50,
    heightDp: Int = 50
): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, vectorResId)
    if (drawable == null) {
        return BitmapDescriptorFactory.defaultMarker()
    }

    // Sizes are in pixels after dpToPx and never fall below 48 px.
    val safeWidthDp = widthDp.dpToPx().coerceAtLeast(48)
    val safeHeightDp = heightDp.dpToPx().coerceAtLeast(48)

    // Bitmap oluştur
    val bitmap = Bitmap.createBitmap(
        safeWidthDp,
        safeHeightDp,
        Bitmap.Config.ARGB_8888
    )

    // Canvas üzerine drawable'i çiz
    val canvas = Canvas(bitmap)

    val intrinsicW = drawable.intrinsicWidth
    val intrinsicH = drawable.intrinsicHeight

    // Drawables without an intrinsic size report -1 and are stretched over the whole bitmap
    // instead.
    if (intrinsicW > 0 && intrinsicH > 0) {
        // Uniform scale to fit Bounds; center within canvas
        val scale = min(
            safeWidthDp.toFloat() / intrinsicW,
            safeHeightDp.toFloat() / intrinsicH
        )
        val scaledW = (intrinsicW * scale).toInt()
        val scaledH = (intrinsicH * scale).toInt()
        // For example, a 20x40 drawable in a 100x100 bitmap gets scale 2.5, becomes 50x100 and
        // sits at left 25, top 0.
        val left = (safeWidthDp - scaledW) / 2
        val top = (safeHeightDp - scaledH) / 2
        drawable.setBounds(left, top, left + scaledW, top + scaledH)
    } else {
        drawable.setBounds(0, 0, safeWidthDp, safeHeightDp)
    }
    drawable.draw(canvas)

    // Bitmap'i BitmapDescriptor'a çevir ve döndür
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Vehicle marker icon: the background pin drawn at its own size with the vehicle image centred on
 * it. A background without an intrinsic size is drawn at 48 dp.
 */
fun createVehicleCustomMarker(
    context: Context,
    markerIconResId: Int,
    centerImageResId: Int
): BitmapDescriptor {
    val background = ContextCompat.getDrawable(context, markerIconResId)
        ?: return BitmapDescriptorFactory.defaultMarker()
    val width = background.intrinsicWidth.takeIf { it > 0 } ?: 48.dpToPx()
    val height = background.intrinsicHeight.takeIf { it > 0 } ?: 48.dpToPx()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    background.setBounds(0, 0, width, height)
    background.draw(canvas)
    ContextCompat.getDrawable(context, centerImageResId)?.let { center ->
        val centerWidth = center.intrinsicWidth.takeIf { it in 1..width } ?: (width / 2)
        val centerHeight = center.intrinsicHeight.takeIf { it in 1..height } ?: (height / 2)
        val left = (width - centerWidth) / 2
        val top = (height - centerHeight) / 2
        center.setBounds(left, top, left + centerWidth, top + centerHeight)
        center.draw(canvas)
    }
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Cluster marker bitmap: the background drawable with [text] (for example "7+") centred on it in
 * bold white.
 */
fun Context.customClusterDrawable(text: String, backgroundResId: Int): Bitmap {
    val background = ContextCompat.getDrawable(this, backgroundResId)
    val width = background?.intrinsicWidth?.takeIf { it > 0 } ?: 48.dpToPx()
    val height = background?.intrinsicHeight?.takeIf { it > 0 } ?: 48.dpToPx()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    background?.setBounds(0, 0, width, height)
    background?.draw(canvas)
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textAlign = android.graphics.Paint.Align.CENTER
        typeface = android.graphics.Typeface.DEFAULT_BOLD
        textSize = height / 3f
    }
    // The baseline is moved down by half the text height so the text sits in the middle.
    val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
    canvas.drawText(text, width / 2f, baseline, paint)
    return bitmap
}

fun LatLng.bearingTo(target: LatLng): Float {
    val startLat = Math.toRadians(this.latitude)
    val startLng = Math.toRadians(this.longitude)
    val endLat = Math.toRadians(target.latitude)
    val endLng = Math.toRadians(target.longitude)

    val dLng = endLng - startLng
    val y = sin(dLng) * cos(endLat)
    val x = cos(startLat) * sin(endLat) - sin(startLat) * cos(endLat) * cos(dLng)

    // atan2 gives -180..180. Adding 360 and taking mod 360 maps -90 to 270, so the result is
    // always in [0, 360).
    return ((atan2(y, x) * 180.0 / Math.PI).toFloat() + 360f) % 360f
}

fun LatLng.hasMovedAtLeast(previous: LatLng?, minDistanceMeters: Float = 100f): Boolean {
    if (previous == null) return true
    val distance = try {
        this.distanceTo(previous)
    } catch (e: Exception) {
        // Hata durumunda güvenli tarafta kal, güncellemeyi yap.
        return true
    }
    return distance >= minDistanceMeters
}

fun LatLng.isSignificantlyDifferentFrom(previous: LatLng?, thresholdMeters: Float = 100f): Boolean {
    return hasMovedAtLeast(previous, thresholdMeters)
}

/**
 * Marker'ı mevcut konumundan hedefe doğrusal zamanlamayla kaydırır.
 * Rotasyonu hedefe doğru ayarlar (bearingTo); ikon sabit kalacaksa skipRotation=true ver.
 *
 * @param duration Animasyon süresi
 * @param interpolator Konum interpolasyonu (default: Spherical - büyük açılarda doğru)
 * @param skipRotation true ise rotasyon değişmez (icon sabit kalır)
 * @param onPositionChanged Her frame'de çağrılır
 * @param onAnimationEnd Animasyon bitince tek sefer çağrılır
 */
suspend fun Marker.animateTo(
    toPosition: LatLng,
    duration: Long,
    interpolator: LatLngInterpolator = LatLngInterpolator.Spherical(),
    skipRotation: Boolean = false,
    onPositionChanged: ((LatLng) -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) = suspendCancellableCoroutine { cont ->
    val startPosition = this.position
    // The rotation is fixed once for the whole move and does not follow the curve.
    val targetRotation = if (skipRotation) this.rotation else startPosition.bearingTo(toPosition)

    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        this.interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            try {
                val fraction = animation.animatedFraction.toDouble()
                val newPos = interpolator.interpolate(fraction, startPosition, toPosition)
                this@animateTo.position = newPos
                this@animateTo.rotation = targetRotation
                onPositionChanged?.invoke(newPos)
            } catch (_: Exception) {
                // Cancelling still fires onAnimationEnd, so the coroutine resumes normally instead
                // of hanging.
                animation.cancel()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
                // Cancellation also reaches onAnimationEnd through animator.cancel(). The isActive
                // check avoids resuming a continuation that is already cancelled.
                if (cont.isActive) cont.resume(Unit)
            }
        })
    }
    animator.start()
    cont.invokeOnCancellation { animator.cancel() }
}

/**
 * Marker'ı path boyunca, segment mesafelerine orantılı sürelerle kaydırır.
 *
 * @param path Hedef noktalar
 * @param duration Tüm segmentlere dağıtılacak toplam süre
 * @param onPositionChanged Her frame'de çağrılır
 * @param onAnimationEnd Tüm path bitince çağrılır
 */
suspend fun Marker.animateAlongPath(
    path: List<LatLng>,
    duration: Long,
    onPositionChanged: ((LatLng) -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    if (path.size < 2) {
        onAnimationEnd?.invoke()
        return
    }

    // Segment distance'larını hesapla; süreyi orantılı dağıt
    val segmentDistances = FloatArray(path.size - 1)
    var totalDistance = 0f
    val results = FloatArray(1)
    for (i in 0 until path.size - 1) {
        Location.distanceBetween(
            path[i].latitude, path[i].longitude,
            path[i + 1].latitude, path[i + 1].longitude,
            results
        )
        segmentDistances[i] = results[0]
        totalDistance += results[0]
    }

    if (totalDistance <= 0f) {
        // Tüm noktalar aynı
        onAnimationEnd?.invoke()
        return
    }

    // Movement starts from the marker's current position, not path[0].
    for (i in 0 until path.size - 1) {
        // Segment süresi = toplam süre × segment mesafe oranı
        val segmentDurationMs = (duration * (segmentDistances[i] / totalDistance)).toLong()
            .coerceAtLeast(30L) // min 30ms

        // Çok kısa segmentlerde (<10m) rotasyonu atla
        val tooShortToRotate = segmentDistances[i] < 10f

        // The 30 ms floor can make the total exceed duration. For example, 1000 ms over 30 m and
        // 70 m segments gives 300 ms and 700 ms.
        animateTo(
            toPosition = path[i + 1],
            duration = segmentDurationMs,
            skipRotation = tooShortToRotate,
            onPositionChanged = onPositionChanged
        )
    }
    // If the coroutine is cancelled, animateTo throws, so this line is not reached.
    onAnimationEnd?.invoke()
}
