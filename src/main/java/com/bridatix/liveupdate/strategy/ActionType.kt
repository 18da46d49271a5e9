package com.bridatix.liveupdate.strategy

/**
 * What a live-update notification button does; LiveUpdateIntentFactory turns each into its
 * PendingIntent.
 */
enum class ActionType {
    CALL_DRIVER,
    MESSAGE_DRIVER,
    SHARE_TRIP,
    CANCEL_TRIP,
    CONFIRM_PAYMENT,
    RATE_TRIP,
}
