/*
 * Draws a route on a GoogleMap either as one static polyline or as a looping draw-on animation. In
 * the animated case a full background line in shimmerColor sits at zIndex 1. A slightly wider
 * primary-color line at zIndex 2 grows from the first point to the last over two seconds, resets
 * to the first point, and restarts 200 ms later. The isActive flag, cleared by clearPolylines,
 * halts each stage of that loop, and restarts are posted to the main looper.
 */
package com.bridatix.map.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.bridatix.map.util.ShimmerConfig

class ShimmerPolylineManager {
    private var backgroundPolyline: Polyline? = null
    private var foregroundPolyline: Polyline? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by animateRouteDawAndFade and cleared by clearPolylines. Every drawing step and
     * animation callback returns early while it is false.
     */
    private var isActive = false
    private var currentDrawAnimator: ValueAnimator? = null
    private var loopRunnable: Runnable? = null
    private var basePoints: List<LatLng>? = null
    private var currentPoints: List<LatLng>? = null
    /**
     * Reused buffer holding the prefix of currentPoints shown by the foreground line; its capacity
     * matches the 600-point cap.
     */
    private val animatedPoints = ArrayList<LatLng>(MAX_ANIMATED_POINTS)
    /**
     * Index last drawn by the update listener; -1 means only the first point is shown.
     */
    private var lastDrawnIndex = -1
    fun animateRouteDawAndFade(
        googleMap: GoogleMap,
        points: List<LatLng>,
        shimmerConfig: ShimmerConfig
    ) {
        // Clearing first removes any earlier route and leaves isActive false, so it must run
        // before isActive is set again below.
        clearPolylines()
        if (points.isEmpty()) return
        isActive = true

        if (shimmerConfig.isEnabled) {
            drawAndLoop(
                googleMap = googleMap,
                points = points,
                primaryColor = shimmerConfig.primaryColor,
                backgroundColor = shimmerConfig.shimmerColor,
                lineWidth = shimmerConfig.baseWidth,
            )
        } else {
            drawBasePolyline(
                map = googleMap,
                points = points,
                color = shimmerConfig.primaryColor,
                width = shimmerConfig.baseWidth
            )
        }
    }

    

    private fun drawAndLoop(
        googleMap: GoogleMap,
        points: List<LatLng>,
        primaryColor: Int,
        backgroundColor: Int,
        lineWidth: Float,
    ) {
        if (points.isEmpty() || !isActive) return
        stopAnimation()
        drawBasePolyline(googleMap, points, backgroundColor, lineWidth)

        val startPoint = points.firstOrNull() ?: return
        try {
            // Starts with only the first point, slightly wider than the background line and at a
            // higher zIndex so it draws over it. If adding fails, the animation still runs with no
            // visible line.
            foregroundPolyline = googleMap.addPolyline(
                PolylineOptions()
                    .add(startPoint)
                    .color(primaryColor)
                    .width(lineWidth + 0.2f)
                    .zIndex(2f)
            )
        } catch (_: Exception) {
            foregroundPolyline = null
        }
        // Only the first 600 points are animated, while the background line still shows the whole
        // route.
        currentPoints = if (points.size > MAX_ANIMATED_POINTS) points.take(MAX_ANIMATED_POINTS) else points
        startDrawLoop(primaryColor)
    }

    private fun drawBasePolyline(
        map: GoogleMap,
        points: List<LatLng>,
        color: Int,
        width: Float
    ) {
        if (points.isEmpty() || !isActive) return

        backgroundPolyline = try {
            map.addPolyline(
                PolylineOptions()
                    .addAll(points)
                    .color(color)
                    .width(width)
                    .zIndex(1f)
            )
        } catch (_: Exception) {
            null
        }
        basePoints = points
    }
    private fun startDrawLoop(primaryColor: Int) {
        val points = currentPoints ?: return

        if (!isActive || points.isEmpty()) return
        // Each pass restarts from the first point.
        lastDrawnIndex = -1
        animatedPoints.clear()

        val firstPoint = points.firstOrNull() ?: return
        animatedPoints.add(firstPoint)

        foregroundPolyline?.points = animatedPoints
        foregroundPolyline?.color = primaryColor
        currentDrawAnimator?.cancel()
        currentDrawAnimator = createDrawAnimator(points).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancelling an animator also fires onAnimationEnd. clearPolylines clears
                    // isActive before cancelling, so this check keeps a cleared route from posting
                    // another pass.
                    if (!isActive) return
                    animatedPoints.clear()
                    animatedPoints.add(firstPoint)
                    foregroundPolyline?.points = animatedPoints
                    loopRunnable = Runnable {
                        startDrawLoop(primaryColor)
                    }
                    // The next pass starts LOOP_DELAY (200 ms) later, and stopAnimation removes
                    // this runnable if it is still pending.
                    loopRunnable?.let { handler.postDelayed(it, LOOP_DELAY) }
                }
            })
        }
        currentDrawAnimator?.start()
    }

    private fun createDrawAnimator(points: List<LatLng>): ValueAnimator {
        // The animated value is an index into points, e.g. 0..599 for a capped 600-point route.
        return ValueAnimator.ofInt(0, points.size - 1).apply {
            duration = DRAW_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            // setFrameDelay is static, so this sets the frame delay for all ValueAnimators to 32
            // ms.
            ValueAnimator.setFrameDelay(32L)
            addUpdateListener { animator ->
                if (!isActive) return@addUpdateListener
                val endIndex = animator.animatedValue as Int

                // Redraws only once the index has advanced by DRAW_STEP (5) or more: starting from
                // -1, the first redraw comes at index 4, the next at 9 or later.
                if (endIndex - lastDrawnIndex >= DRAW_STEP) {
                    lastDrawnIndex = endIndex
                    animatedPoints.clear()
                    // The prefix is rebuilt from scratch on each redraw, copying points
                    // 0..endIndex again.
                    for (i in 0..endIndex) {
                        animatedPoints.add(points[i])
                    }
                    foregroundPolyline?.points = animatedPoints
                }
            }
        }
    }

    private fun stopAnimation() {
        loopRunnable?.let { handler.removeCallbacks(it) }
        loopRunnable = null

        currentDrawAnimator?.cancel()
        currentDrawAnimator = null
        animatedPoints.clear()
        lastDrawnIndex = -1
    }

    fun clearPolylines() {
        isActive = false
        stopAnimation()
        backgroundPolyline?.remove()
        backgroundPolyline = null

        foregroundPolyline?.remove()
        foregroundPolyline = null
        currentPoints = null
        basePoints = null
    }
    /**
     * In shimmer mode this line uses shimmerColor; otherwise it uses primaryColor.
     */
    fun getBasePolyline(): Polyline? = backgroundPolyline

    /**
     * The full, uncapped list passed to drawBasePolyline, kept even if adding that polyline
     * failed; null after clearPolylines.
     */
    fun getCurrentRoutePoints(): List<LatLng>? = basePoints

    companion object {
        private const val MAX_ANIMATED_POINTS = 600
        private const val DRAW_ANIMATION_DURATION = 2000L
        private const val DRAW_STEP = 5
        private const val LOOP_DELAY = 200L
    }
}
