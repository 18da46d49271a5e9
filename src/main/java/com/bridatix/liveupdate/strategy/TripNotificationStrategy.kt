/*
 * Maps each TripPhase to a singleton strategy through forPhase, and callers then call buildConfig
 * on that strategy with the trip data. The companion and the top-level helpers hold shared pieces
 * that the phase strategies use: the vehicle icon and name, the minutes format, payment texts,
 * chip fallback, driver contact actions and progress-bar stop points. Text comes from PoKeys
 * lookups, which run at call time rather than being stored.
 */
package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

/**
 * Maps TripNotificationData → TripNotificationConfig.
 *
 * Each trip phase has its own strategy object that decides:
 *   - What text to show
 *   - Whether progress bar / chip / actions are visible
 *   - What icons to display
 */
sealed interface TripNotificationStrategy {

    /**
     * Called with the current trip data each time the notification is rebuilt; each strategy
     * returns a new config.
     */
    fun buildConfig(data: TripNotificationData): TripNotificationConfig

    companion object {

        /**
         * The when is used as an expression with no else branch, so it must cover every TripPhase.
         * Two phases share TripActiveStrategy, which checks the phase itself to nudge progress
         * while arriving at a stop.
         */
        fun forPhase(phase: TripPhase): TripNotificationStrategy = when (phase) {
            TripPhase.SEARCHING_DRIVER -> SearchingDriverStrategy

            TripPhase.NO_AVAILABLE_DRIVER -> NoDriverAvailableStrategy
            TripPhase.WAITING_FOR_PICKUP -> DriverArrivingStrategy
            TripPhase.DRIVER_WAITING_FOR_PASSENGER -> DriverWaitingStrategy
            TripPhase.TRIP_STARTED -> TripActiveStrategy
            TripPhase.ARRIVE_AT_STOP -> TripActiveStrategy
            TripPhase.FARE_APPROVAL_REQUIRED -> ConfirmPaymentStrategy
            TripPhase.TRIP_COMPLETED -> TripCompletedStrategy
            TripPhase.CANCELLED -> CancelledStrategy
        }

        // ── Shared helpers used by phase strategies ─────────────────────────

        fun getLargeIconRes(vehicleType: TripVehicleTypes): Int = when (vehicleType) {
            TripVehicleTypes.CAR -> R.drawable.ic_live_update_tag
            TripVehicleTypes.TAXI -> R.drawable.ic_live_update_taxi
            TripVehicleTypes.XL -> R.drawable.ic_live_update_premium
            TripVehicleTypes.MOTOR -> R.drawable.ic_live_update_motorcycle
            TripVehicleTypes.MOTOR_XL -> R.drawable.ic_live_update_eco_motorcycle
            TripVehicleTypes.COURIER_CAR -> R.drawable.ic_live_update_courier
            TripVehicleTypes.COURIER_MOTOR -> R.drawable.ic_live_update_courier_motorcycle
            TripVehicleTypes.PUBLIC_TRANSPORT -> R.drawable.ic_live_update_tag
            TripVehicleTypes.TRANSFER -> R.drawable.ic_live_update_tag
        }

        /**
         * Both courier types share one carrier title.
         */
        fun getVehicleTypeName(vehicleType: TripVehicleTypes): String = when (vehicleType) {
            TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagTitle)
            TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
            TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypePremium)
            TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
            TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
            TripVehicleTypes.COURIER_CAR, TripVehicleTypes.COURIER_MOTOR ->
                PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierTitle)
            TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport)
            TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferSummaryVehicleType)
        }

        /**
         * A getter, so the PoKeys lookup runs on every read instead of once.
         */
        val minutesFormat: String
            get() = PoKeys.get(PoKeyProperties.liveUpdateMinutesFormat)

        fun getCardText(): String =
            PoKeys.get(PoKeyProperties.paymentOptionsCreditCard)

        fun getCashText(): String =
            PoKeys.get(PoKeyProperties.paymentOptionsCash)
    }
}

/**
 * These bounds set the 0 to 100 scale that buildProgressPoints uses.
 */
private const val PROGRESS_START = 0
private const val PROGRESS_COMPLETE = 100
private const val STOP_PASSED_OFFSET = 3

/**
 * Rounds to one decimal using the default locale, so 4.26f gives "4.3", or "4,3" where the comma
 * is the decimal separator.
 */
internal fun Float.formatRating(): String = "%.1f".format(this)

/**
 * The data's own chip text is built with the minutes format, and an empty result falls back to the
 * given localized key.
 */
internal fun TripNotificationData.getChipTextOrDefault(fallback: PoKeyProperties): String {
    val chipText = getStatusChipText(TripNotificationStrategy.minutesFormat)
    return chipText.ifEmpty { PoKeys.get(fallback) }
}

/**
 * Returns the message action first and the call action second, in that order.
 */
internal fun buildDriverContactActions(): List<NotificationAction> =
    listOf(
        NotificationAction(
            label = PoKeys.get(PoKeyProperties.liveUpdateActionMessage),
            iconRes = R.drawable.ic_send_message,
            type = ActionType.MESSAGE_DRIVER,
        ),
        NotificationAction(
            label = PoKeys.get(PoKeyProperties.liveUpdateActionCall),
            iconRes = R.drawable.ic_phone,
            type = ActionType.CALL_DRIVER,
        ),
    )

/**
 * Returns stopCount + 1 points for multi-stop trips, using integer division: 3 stops give [0, 33,
 * 66, 100] and 4 stops give [0, 25, 50, 75, 100]. A stopCount of 1, 0 or below gives just the two
 * ends.
 */
internal fun buildProgressPoints(stopCount: Int): List<Int> {
    val lastSegment = stopCount - 1
    if (stopCount <= 1) return listOf(PROGRESS_START, PROGRESS_COMPLETE)
    return buildList {
        add(PROGRESS_START)
        for (i in 1..lastSegment) add(i * PROGRESS_COMPLETE / stopCount)
        add(PROGRESS_COMPLETE)
    }
}
