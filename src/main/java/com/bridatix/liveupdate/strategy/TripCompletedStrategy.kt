/*
 * Builds the config for a finished trip, which asks the user to rate it. The title comes from the
 * courier or trip summary key depending on vehicle type. The progress bar is shown full at 100
 * percent, and a single rate action reuses the rating status icon.
 */
package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

object TripCompletedStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig {
        val title = if (data.vehicleType.isCourier)
            PoKeys.get(PoKeyProperties.courierSummaryRateTitle)
        else
            PoKeys.get(PoKeyProperties.tripSummaryRateTitle)

        return TripNotificationConfig(
            title = title,
            subtitle = PoKeys.get(PoKeyProperties.liveUpdateTripCompletedSubtitle),
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusRate),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = R.drawable.ic_live_update_rating_status,
            showProgressBar = true,
            progressPercent = 100,
            actions = listOf(
                NotificationAction(
                    PoKeys.get(PoKeyProperties.liveUpdateActionRate),
                    R.drawable.ic_live_update_rating_status,
                    ActionType.RATE_TRIP,
                ),
            ),
        )
    }
}
