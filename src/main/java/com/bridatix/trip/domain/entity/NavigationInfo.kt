/*
 * Turns remaining distance and time into display strings: a formatted duration, whole seconds, a
 * formatted distance and an arrival clock time in HH:mm.
 */
package com.bridatix.trip.domain.entity

import com.bridatix.trip.presentation.formatDistance
import com.bridatix.trip.presentation.formatDuration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

data class NavigationInfo(
    val remainingTime: String,
    val remainingTimeSeconds: String,
    val remainingDistance: String,
    val eta: String
) {
    companion object {
        fun fromRemaining(distanceMeters: Double?, timeSeconds: Double?): NavigationInfo? {
            // If either input is missing, no info is produced.
            if (distanceMeters == null || timeSeconds == null) return null
            // Rounds up to whole minutes, so 61 seconds gives 2. Those minutes feed both the
            // duration text and the ETA.
            val durationMinutes = ceil(timeSeconds / 60.0).toInt()
            val eta = Calendar.getInstance().apply {
                add(Calendar.MINUTE, durationMinutes)
            }
            val formattedDuration = formatDuration(durationMinutes)
            val formattedDistance = formatDistance(distanceMeters)
            val formattedEta = SimpleDateFormat("HH:mm", Locale.getDefault()).format(eta.time)
            // Truncates rather than rounds, so 59.9 seconds becomes "59".
            val remainingTimeSeconds = timeSeconds.toInt().toString()
            return NavigationInfo(
                remainingTime = formattedDuration,
                remainingTimeSeconds = remainingTimeSeconds,
                remainingDistance = formattedDistance,
                eta = formattedEta
            )
        }
    }
}
