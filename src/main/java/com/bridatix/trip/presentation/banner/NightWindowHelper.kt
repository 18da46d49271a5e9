package com.bridatix.trip.presentation.banner

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

object NightWindowHelper {

    /**
     * Expects 24-hour "HH:mm", so a value such as "7:00" throws on parse and the window reads as
     * closed.
     */
    private val formatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Determines if the given time falls within the night safety window
     * defined by [PassengerConfigModel.shareLocationStartTime] and
     * [PassengerConfigModel.shareLocationEndTime].
     *
     * Handles windows that cross midnight (e.g. 22:00 -> 07:00).
     *
     * @param now current time
     * @param config passenger config containing the time window
     * @return true if [now] is within the configured window, false on missing data or parse errors
     */
    fun isInNightWindow(now: LocalTime, config: PassengerConfigModel?): Boolean {
        if (config == null) return false

        val startRaw = config.shareLocationStartTime
        val endRaw = config.shareLocationEndTime

        // Blank times mean the window is off, not an error, so nothing is logged.
        if (startRaw.isBlank() || endRaw.isBlank()) return false

        return try {
            val start = LocalTime.parse(startRaw, formatter)
            val end = LocalTime.parse(endRaw, formatter)

            // Both ends are inclusive. Equal start and end match only that exact minute, not the
            // whole day.
            if (start <= end) {
                now >= start && now <= end
            } else {
                // Cross-midnight window (e.g. 22:00 -> 07:00)
                now >= start || now <= end
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse safety banner time config")
            false
        }
    }
}
