package com.bridatix.liveupdate.strategy

import androidx.annotation.DrawableRes

/**
 * One button of a live-update notification: its text, icon and what it does.
 */
data class NotificationAction(
    val label: String,
    @DrawableRes val iconRes: Int,
    val type: ActionType,
)
