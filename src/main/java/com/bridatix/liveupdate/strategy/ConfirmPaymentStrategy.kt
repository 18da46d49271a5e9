package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * The fare waits for the passenger's approval: the fare in the subtitle and one button that opens
 * the payment screen.
 */
object ConfirmPaymentStrategy : TripNotificationStrategy {

    override fun buildConfig(data: TripNotificationData): TripNotificationConfig =
        TripNotificationConfig(
            title = PoKeys.get(PoKeyProperties.liveUpdatePaymentTitle),
            subtitle = PoKeys.withArgs("liveUpdatePaymentSubtitle", data.fareDisplay),
            statusChipText = PoKeys.get(PoKeyProperties.liveUpdateStatusPayment),
            largeIconRes = TripNotificationStrategy.getLargeIconRes(data.vehicleType),
            smallIconRes = R.drawable.ic_live_update_taxi_payment_status,
            showProgressBar = true,
            progressPercent = 100,
            actions = listOf(
                NotificationAction(
                    PoKeys.get(PoKeyProperties.liveUpdateStatusPayment),
                    R.drawable.ic_live_update_taxi_payment_status,
                    ActionType.CONFIRM_PAYMENT,
                ),
            ),
        )
}
