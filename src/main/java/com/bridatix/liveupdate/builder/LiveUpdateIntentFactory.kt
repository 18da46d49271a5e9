/*
 * Builds the PendingIntents behind a trip notification's body and its action buttons; each one
 * launches the app's main activity with extras naming the screen to open. createContentIntent
 * picks the trip or rating screen from the trip phase. createActionIntent routes each ActionType
 * through buildActionIntent to one of three builders, each returning the intent paired with its
 * request code. The courier flag is read from TripStateManager every time an intent is built.
 */
package com.bridatix.liveupdate.builder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.liveupdate.strategy.ActionType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveUpdateIntentFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tripStateManager: TripStateManager,
) {
    /**
     * Resolved by name on first use because this module has no compile-time reference to the
     * activity; a name that doesn't match throws ClassNotFoundException from the first intent
     * build.
     */
    private val mainActivityClass: Class<*> by lazy {
        Class.forName(MAIN_ACTIVITY_CLASS)
    }

    fun createContentIntent(data: TripNotificationData): PendingIntent {
        val destination = when (data.phase) {
            TripPhase.TRIP_COMPLETED -> NAVIGATE_TO_RATE
            else -> NAVIGATE_TO_TRIP
        }

        val intent = Intent(context, mainActivityClass).apply {
            // CLEAR_TOP together with SINGLE_TOP lets an existing instance of the activity receive
            // the intent instead of a fresh one being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(EXTRA_TRIP_ID, data.tripId)
            putExtra(EXTRA_NAVIGATE_TO, destination)
            putExtra(EXTRA_DRIVER_NAME, data.driverName)
            putExtra(EXTRA_IS_COURIER, tripStateManager.isCourier)
            putExtra(EXTRA_VEHICLE_TYPE_ID, data.vehicleType.id)
        }
        // The trip id is the request code, so each trip has its own content PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras, for example switching navigate_to to rate once
        // the phase becomes TRIP_COMPLETED.
        return PendingIntent.getActivity(
            context,
            data.tripId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    fun createActionIntent(
        data: TripNotificationData,
        actionType: ActionType,
    ): PendingIntent {
        // Action request codes are fixed per action, not per trip, so building the share action
        // for a new trip replaces the extras of the previous share PendingIntent.
        val (intent, requestCode) = buildActionIntent(data, actionType)
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * The when is exhaustive over ActionType, so a new enum value won't compile until it is mapped
     * here.
     */
    private fun buildActionIntent(
        data: TripNotificationData,
        actionType: ActionType,
    ): Pair<Intent, Int> = when (actionType) {
        ActionType.CALL_DRIVER -> buildCallDriverIntent(data)
        ActionType.MESSAGE_DRIVER -> buildNavigationIntent(data, NAVIGATE_TO_CHAT, REQUEST_MESSAGE)
        ActionType.SHARE_TRIP -> buildNavigationIntent(data, NAVIGATE_TO_SHARE, REQUEST_SHARE)
        ActionType.CANCEL_TRIP -> buildCancelTripIntent(data)
        ActionType.CONFIRM_PAYMENT -> buildNavigationIntent(data, NAVIGATE_TO_PAYMENT, REQUEST_PAYMENT)
        ActionType.RATE_TRIP -> buildNavigationIntent(data, NAVIGATE_TO_RATE, REQUEST_RATE)
    }

    /**
     * Carries the driver's phone number, or an empty string when it is null, but no trip id or
     * driver name.
     */
    private fun buildCallDriverIntent(data: TripNotificationData): Pair<Intent, Int> = Intent(
        context,
        mainActivityClass,
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra(EXTRA_NAVIGATE_TO, NAVIGATE_TO_CALL)
        putExtra(EXTRA_PHONE_NUMBER, data.driverPhoneNumber.orEmpty())
        putExtra(EXTRA_IS_COURIER, tripStateManager.isCourier)
        putExtra(EXTRA_VEHICLE_TYPE_ID, data.vehicleType.id)
    } to REQUEST_CALL

    private fun buildNavigationIntent(
        data: TripNotificationData,
        navigateTo: String,
        requestCode: Int,
    ): Pair<Intent, Int> = Intent(
        context,
        mainActivityClass,
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra(EXTRA_TRIP_ID, data.tripId)
        putExtra(EXTRA_NAVIGATE_TO, navigateTo)
        putExtra(EXTRA_DRIVER_NAME, data.driverName)
        putExtra(EXTRA_IS_COURIER, tripStateManager.isCourier)
        putExtra(EXTRA_VEHICLE_TYPE_ID, data.vehicleType.id)
    } to requestCode

    /**
     * Opens the trip screen with the cancel action extra; unlike the other builders it sends
     * neither the courier flag nor the vehicle type id.
     */
    private fun buildCancelTripIntent(data: TripNotificationData): Pair<Intent, Int> = Intent(
        context,
        mainActivityClass,
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra(EXTRA_TRIP_ID, data.tripId)
        putExtra(EXTRA_NAVIGATE_TO, NAVIGATE_TO_TRIP)
        putExtra(EXTRA_ACTION, ACTION_CANCEL)
    } to REQUEST_CANCEL

    companion object {
        private const val MAIN_ACTIVITY_CLASS = "com.bridatix.marti.MainActivity"

        /**
         * The public keys and destinations are what the receiving activity reads; the cancel
         * action's key and value stay private to this class.
         */
        const val EXTRA_TRIP_ID = "trip_id"
        const val EXTRA_NAVIGATE_TO = "navigate_to"
        const val EXTRA_PHONE_NUMBER = "phone_number"
        const val EXTRA_DRIVER_NAME = "driver_name"
        const val EXTRA_IS_COURIER = "is_courier"
        const val EXTRA_VEHICLE_TYPE_ID = "vehicle_type_id"
        private const val EXTRA_ACTION = "action"

        const val NAVIGATE_TO_TRIP = "trip"
        const val NAVIGATE_TO_RATE = "rate"
        const val NAVIGATE_TO_CALL = "call"
        const val NAVIGATE_TO_CHAT = "chat"
        const val NAVIGATE_TO_SHARE = "share"
        const val NAVIGATE_TO_PAYMENT = "payment"

        private const val ACTION_CANCEL = "cancel"

        /**
         * Each action needs its own code because extras alone don't make otherwise equal intents
         * distinct PendingIntents.
         */
        private const val REQUEST_CALL = 1001
        private const val REQUEST_MESSAGE = 1002
        private const val REQUEST_SHARE = 1003
        private const val REQUEST_CANCEL = 1004
        private const val REQUEST_PAYMENT = 1005
        private const val REQUEST_RATE = 1006
    }
}
