/*
 * Turns data for a trip in progress into a notification config; forPhase sends both TRIP_STARTED
 * and ARRIVE_AT_STOP here. The title joins ETA minutes, an arrival clock time and driver info.
 * Progress comes from the server value or a stop-based estimate, and the bar's stop markers come
 * from buildProgressPoints. Courier trips also get message and call actions.
 */
package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Trip is in progress. Shows the ETA and arrival time in the title, a progress bar,
 * and the current stop number for multi-stop trips.
 */
object TripActiveStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig {
        val isMultiStop = data.stopCount > 1
        val progress = calculateProgress(data)
        val isCourier = data.vehicleType.isCourier

        // The small status icon appears only on single-stop trips; 0 is also the config default
        // for no icon.
        val showSmallIcon = !isMultiStop
        val statusIcon = if (showSmallIcon) {
            if (isCourier) R.drawable.ic_live_update_courier_status else R.drawable.ic_tag_standart
        } else {
            0
        }
        val minutesFormat = TripNotificationStrategy.minutesFormat
        val etaText = data.eta?.let { String.format(minutesFormat, it) } ?: ""
        // A non-empty server etaTime wins; otherwise the time is computed from eta, and with
        // neither the arrival part is left out.
        val arrivalTimeText = data.etaTime?.takeIf { it.isNotEmpty() }
            ?: data.eta?.let { calculateArrivalTime(it) }
        val arrivalPart = arrivalTimeText?.let { " - $it" } ?: ""
        // trim drops the outer spaces left by empty parts, so with no eta and no etaTime the title
        // is just the driver info.
        val title = "$etaText$arrivalPart ${data.driverDisplayInfo}".trim()

        return TripNotificationConfig(
            title = title,
            subtitle = PoKeys.withArgs(
                "liveUpdateTripActiveSubtitle",
                data.destinationAddress ?: "",
                data.fareDisplay,
            ),
            statusChipText = data.getChipTextOrDefault(PoKeyProperties.liveUpdateStatusOnTrip),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = statusIcon,
            showProgressBar = true,
            progressPercent = progress,
            progressPoints = buildProgressPoints(data.stopCount),
            stopNumber = if (isMultiStop) data.currentStopIndex + 1 else 0,
            actions = if (isCourier) buildDriverContactActions() else emptyList(),
        )
    }

    /**
     * A positive server percentage is used as is. Otherwise, for a multi-stop trip past its first
     * stop, progress is the share of passed stops: stopCount 4 and index 1 give 25, or 28 while in
     * ARRIVE_AT_STOP, capped at 100. Any other case returns the non-positive server value
     * unchanged.
     */
    private fun calculateProgress(data: TripNotificationData): Int {
        if (data.progressPercent > 0) {
            return data.progressPercent
        }
        // Without a server value, estimate progress from the stops already passed
        if (data.stopCount > 1 && data.currentStopIndex > 0) {
            val stopProgress = data.currentStopIndex * 100 / data.stopCount
            if (data.phase == TripPhase.ARRIVE_AT_STOP) {
                return (stopProgress + 3).coerceAtMost(100)
            }
            return stopProgress
        }
        return data.progressPercent
    }

    /**
     * Adds the ETA to the device clock and formats it as 24-hour HH:mm, so 13:50 plus 25 minutes
     * gives 14:15.
     */
    private fun calculateArrivalTime(etaMinutes: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, etaMinutes)
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        return formatter.format(calendar.time)
    }
}
