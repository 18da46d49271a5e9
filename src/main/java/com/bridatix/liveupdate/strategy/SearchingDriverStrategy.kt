/*
 * Builds the notification config shown while a driver or courier is still being searched for.
 * Courier trips get the courier title and the destination address as subtitle, and other trips get
 * fixed driver texts. Every trip shows the searching chip, the loader small icon, the green color
 * and an indeterminate progress bar instead of a percentage.
 */
package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

object SearchingDriverStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig {
        val isCourier = data.vehicleType.isCourier

        val title = if (isCourier) PoKeys.get(PoKeyProperties.liveUpdateFindingCourierTitle) else PoKeys.get(PoKeyProperties.liveUpdateFindingDriverTitle)
        val subtitle = if (isCourier)
            // A missing destination gives an empty subtitle rather than a fallback text.
            data.destinationAddress ?: ""
        else
            PoKeys.get(PoKeyProperties.liveUpdateFindingDriverSubtitle)

        return TripNotificationConfig(
            title = title,
            subtitle = subtitle,
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusSearching),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = R.drawable.ic_live_update_loader,
            colorRes = R.color.green_live_update,
            showIndeterminateProgress = true,
        )
    }
}
