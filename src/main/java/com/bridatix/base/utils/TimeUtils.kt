/*
 * Turns a count of minutes into display text: a UTC clock time after a start instant, a
 * device-local clock time from now, or a duration in hours and minutes. The receiver Int is always
 * read as minutes.
 */
package com.bridatix.base.utils

import android.content.Context
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * A blank or null start uses the current instant. Otherwise Instant.parse needs an ISO instant
 * with an offset and throws on anything else. The result is in UTC, so a start of 10:00Z with 15
 * gives "10:15".
 */
fun Int.calculateArrivalTime(startTimeIso: String? = null): String {
    val startTime = if (startTimeIso.isNullOrBlank()) Instant.now() else Instant.parse(startTimeIso)
    val arrival = startTime.plusSeconds(this * 60L)

    val formatter =
        DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC)
    return formatter.format(arrival)
}

/**
 * Uses Calendar's default time zone, so the time is local. Example: 90 at 23:00 local gives
 * "00:30".
 */
fun Int.calculateArrivalTimeTripConfirm(): String {
    val arrivalTimeMillis = System.currentTimeMillis() + (this * 60 * 1000)
    val calendar = Calendar.getInstance().apply {
        timeInMillis = arrivalTimeMillis
    }
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    return String.format("%02d:%02d", hour, minute)
}


fun Int.toHourMinuteFormat(context: Context): String {
    val hours = this / 60
    val minutes = this % 60

    // A zero remainder is shown as 1, so an input of 0 gives "1" followed by the short minute text
    // instead of an empty string.
    val finalMinutes = if (minutes == 0) 1 else minutes
    // Only the saved language "tr" gets "sa"; every other language gets "hr".
    val hourText = if (context.getSavedLanguageFromPrefs() == "tr") "sa" else "hr"
    val minuteText = context.getShortMinuteText()

    val builder = StringBuilder()
    if (hours > 0) builder.append("$hours $hourText ")
    if (finalMinutes > 0 || hours == 0) builder.append("$finalMinutes $minuteText")

    // trim removes the trailing space left after the hour part.
    return builder.toString().trim()
}
