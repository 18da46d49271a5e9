/*
 * Builds Amplitude-facing strings: event keys reuse the event type's mixpanel key with every
 * word's first letter upper-cased, and dates become ISO-8601 text with milliseconds.
 */
package com.bridatix.monitoring.domain.extensions

import com.bridatix.monitoring.domain.type.EventTypesNew
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }
    }
}

fun Date.toAmplitudeFormat(): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // The pattern ends in a literal 'Z', so the time has to be written in UTC
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(this)
}

fun getCurrentTimestampForAmplitude(): String {
    return Date().toAmplitudeFormat()
}

fun EventTypesNew.getAmplitudeKey(): String {
    val mixpanelKey = this.mixpanelKey

    // Without a mixpanel key, toString is only lower-cased, with no word capitalization applied.
    return mixpanelKey?.capitalizeWords() ?: this.toString().lowercase(Locale.ENGLISH)
}
