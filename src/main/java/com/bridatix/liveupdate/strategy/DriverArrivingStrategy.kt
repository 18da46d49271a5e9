package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * The driver is on the way to the pickup: the ETA and driver in the title, the fare below, a
 * progress bar fed by the animated ETA progress, and message/call buttons.
 */
object DriverArrivingStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig {
        val isCourier = data.vehicleType.isCourier
        val etaText = data.eta?.let { String.format(TripNotificationStrategy.minutesFormat, it) } ?: ""
        return TripNotificationConfig(
            title = "$etaText ${data.driverDisplayInfo}".trim(),
            subtitle = PoKeys.withArgs("liveUpdateEtaWithFareSubtitle", etaText, data.fareDisplay),
            statusChipText = data.getChipTextOrDefault(PoKeyProperties.liveUpdateStatusArriving),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = if (isCourier) R.drawable.ic_live_update_courier_status else R.drawable.ic_tag_standart,
            showProgressBar = true,
            progressPercent = data.progressPercent,
            actions = buildDriverContactActions(),
        )
    }
}
