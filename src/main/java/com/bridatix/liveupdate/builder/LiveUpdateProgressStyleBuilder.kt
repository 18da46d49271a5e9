package com.bridatix.liveupdate.builder

import android.content.Context
import androidx.core.app.NotificationCompat
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.liveupdate.strategy.TripNotificationConfig
import com.bridatix.resource.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the progress style for live update notifications.
 *
 * Key concepts:
 * - SEGMENTS: The path sections between the sorted progress points
 *   - With intermediate stops, the segment in progress uses the "current" color
 *   - Without intermediate stops, unreached segments use the "upcoming" color
 * - PROGRESS POINTS: Dots on segment boundaries (every point above 0)
 * - TRACKER: The vehicle icon placed according to progressPercent
 */
@Singleton
class LiveUpdateProgressStyleBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val iconFactory: LiveUpdateIconFactory,
) {
    /**
     * Lazy, so colors are resolved on the first build.
     */
    private val progressColors by lazy {
        ProgressColors(
            passed = context.getColor(R.color.progress_passed),
            current = context.getColor(R.color.progress_current),
            upcoming = context.getColor(R.color.progress_upcoming),
        )
    }

    fun build(
        data: TripNotificationData,
        config: TripNotificationConfig,
    ): NotificationCompat.ProgressStyle = NotificationCompat.ProgressStyle()
        .setStyledByProgress(false)
        .setProgress(config.progressPercent)
        .setProgressTrackerIcon(iconFactory.createTrackerIcon(data.vehicleType))
        .setProgressSegments(createSegments(config))
        .setProgressPoints(createPoints(config))

    private fun createSegments(
        config: TripNotificationConfig,
    ): List<NotificationCompat.ProgressStyle.Segment> {
        val currentProgress = config.progressPercent
        // Sorted so zipWithNext yields ascending pairs, and segment lengths (end - start) add up
        // to the span of the points. For example, [0, 40, 100] at progress 60 gives 40 passed, 20
        // passed and 40 current.
        val allPoints = config.progressPoints.sorted()

        val hasStops = hasIntermediateStops(allPoints)
        val currentSegmentEnd = findCurrentSegmentEnd(allPoints, currentProgress)

        val segments = mutableListOf<NotificationCompat.ProgressStyle.Segment>()

        // Build segments with appropriate colors
        allPoints.zipWithNext().forEach { (start, end) ->
            val isCurrentSegment = end == currentSegmentEnd
            addSegmentWithColor(segments, start, end, currentProgress, hasStops, isCurrentSegment)
        }

        return segments
    }

    /**
     * 0 and 100 are the endpoints. Only values strictly between them count as stops.
     */
    private fun hasIntermediateStops(points: List<Int>): Boolean = points.any { it in 1..99 }

    /**
     * Finds the end point of the current segment (the next point in progress direction).
     */
    private fun findCurrentSegmentEnd(
        points: List<Int>,
        progress: Int,
    ): Int? = points.firstOrNull { it > progress }

    private fun addSegmentWithColor(
        segments: MutableList<NotificationCompat.ProgressStyle.Segment>,
        start: Int,
        end: Int,
        progress: Int,
        hasStops: Boolean,
        isCurrentSegment: Boolean,
    ) {
        when {
            // Case 1: Already passed this entire segment
            progress >= end -> {
                segments.add(createSegment(end - start, progressColors.passed))
            }

            // Case 2: This segment is in progress: split at vehicle position
            progress > start -> {
                // Splits the segment at the vehicle. With start 40, end 100 and progress 60, that
                // gives 20 passed and then 40.
                segments.add(createSegment(progress - start, progressColors.passed))
                segments.add(
                    createSegment(
                        end - progress,
                        when {
                            hasStops -> progressColors.current
                            else -> progressColors.upcoming
                        },
                    ),
                )
            }

            // Case 3: Current segment but vehicle hasn't started
            isCurrentSegment && hasStops -> {
                // Only the first unreached segment matches this case. With no stops, it falls
                // through to upcoming.
                segments.add(createSegment(end - start, progressColors.current))
            }

            // Case 4: Future segment
            else -> {
                segments.add(createSegment(end - start, progressColors.upcoming))
            }
        }
    }

    private fun createSegment(
        length: Int,
        color: Int,
    ): NotificationCompat.ProgressStyle.Segment = NotificationCompat.ProgressStyle.Segment(length)
        .setColor(color)

    private fun createPoints(
        config: TripNotificationConfig,
    ): List<NotificationCompat.ProgressStyle.Point> {
        val currentProgress = config.progressPercent
        val allPoints = config.progressPoints.sorted()
        val nextStopPosition = findNextStopPosition(allPoints, currentProgress)

        // The start point at 0 gets no dot.
        return allPoints
            .filter { it > 0 }
            .map { position ->
                createPointWithColor(position, currentProgress, nextStopPosition)
            }
    }

    private fun findNextStopPosition(points: List<Int>, progress: Int): Int? {
        // Endpoints are excluded, so the final point is never marked current. It stays upcoming
        // until reached.
        val intermediateStops = points.filter { it in 1..99 }
        return intermediateStops.firstOrNull { it > progress }
    }

    private fun createPointWithColor(
        position: Int,
        progress: Int,
        nextStopPosition: Int?,
    ): NotificationCompat.ProgressStyle.Point {
        val color = when {
            // Already passed this stop
            progress >= position -> progressColors.passed

            // Next stop to reach
            nextStopPosition != null && position == nextStopPosition -> {
                progressColors.current
            }

            // Future stop
            else -> progressColors.upcoming
        }

        return NotificationCompat.ProgressStyle.Point(position).setColor(color)
    }

    private data class ProgressColors(val passed: Int, val current: Int, val upcoming: Int)
}
