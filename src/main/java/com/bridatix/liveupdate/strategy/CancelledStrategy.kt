package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * The trip was cancelled: a warning without progress or actions.
 */
object CancelledStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig =
        TripNotificationConfig(
            title = PoKeys.get(PoKeyProperties.liveUpdateCancelledTitle),
            subtitle = PoKeys.get(PoKeyProperties.liveUpdateDefaultSubtitle),
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusCancelled),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = R.drawable.ic_live_update_warning,
        )
}
