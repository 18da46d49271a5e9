/*
 * Turns a routing result into display strings for NavigationInfo: duration in whole minutes
 * rounded up, seconds and metres cut to whole numbers, and an arrival clock time. The arrival time
 * is the device's current time plus the route seconds. The helpers below return minutes and
 * distances as bare numbers with no units.
 */
package com.bridatix.trip.presentation

import com.evmeno.yolbil.routing.NavigationResult
import com.bridatix.trip.domain.entity.NavigationInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

fun NavigationResult.toNavigationInfo(): NavigationInfo {
    val totalTime = this.totalTime
    val totalSeconds = totalTime.toInt()
    // Rounds up, so 61 seconds gives 2 minutes and 0 seconds gives 0.
    val totalMinutes = ceil(totalTime / 60.0).toInt()
    val totalDistance = this.totalDistance
    val remainingDuration = formatDuration(totalMinutes)
    // arrival clock time
    val calendar = Calendar.getInstance()
    // Uses the default time zone and locale, so 23:50 plus 1200 seconds shows "00:10".
    calendar.add(Calendar.SECOND, totalSeconds)
    val arrivalTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
    return NavigationInfo(
        remainingDuration,
        totalSeconds.toString(),
        totalDistance.toInt().toString(),
        arrivalTime
    )
}

fun formatDuration(totalMinutes: Int): String {
    return totalMinutes.toString() // only minute
}

fun formatDistance(distanceMeters: Double): String {
    return when {
        // Metres are cut, not rounded: 999.9 gives "999".
        distanceMeters < 1000 -> "${distanceMeters.toInt()}" // only metre
        // %.0f rounds, so 1500 m gives "2" and 1499 m gives "1".
        distanceMeters < 100_000 -> String.format(Locale.US, "%.0f", distanceMeters / 1000f) // whole km
        else -> String.format(Locale.US, "%.0f", distanceMeters / 1000f) // whole km
    }
}
