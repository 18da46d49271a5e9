package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * The search ended without a driver: a warning with no progress bar and no actions.
 */
object NoDriverAvailableStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig =
        TripNotificationConfig(
            title = PoKeys.get(PoKeyProperties.liveUpdateNoDriverTitle),
            subtitle = PoKeys.get(PoKeyProperties.liveUpdateNoDriverSubtitle),
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusError),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = R.drawable.ic_live_update_warning,
        )
}
