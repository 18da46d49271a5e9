package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * The driver (or courier) waits at the pickup: the approach bar is full and the contact buttons
 * stay.
 */
object DriverWaitingStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig {
        val isCourier = data.vehicleType.isCourier
        val title = if (isCourier) PoKeys.get(PoKeyProperties.liveUpdateCourierWaitingTitle)
        else PoKeys.get(PoKeyProperties.liveUpdateDriverWaitingTitle)
        return TripNotificationConfig(
            title = title,
            subtitle = PoKeys.withArgs(
                "liveUpdateDriverWaitingWithFareSubtitle",
                data.driverDisplayInfo,
                data.fareDisplay,
            ),
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusWaiting),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = if (isCourier) R.drawable.ic_live_update_courier_status else R.drawable.ic_tag_standart,
            showProgressBar = true,
            progressPercent = 100,
            actions = buildDriverContactActions(),
        )
    }
}
