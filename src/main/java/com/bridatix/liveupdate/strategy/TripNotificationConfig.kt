/*
 * Holds everything one trip notification shows. Resource ids default to 0, and progressPoints
 * defaults to the two ends, 0 and 100.
 */
package com.bridatix.liveupdate.strategy

data class TripNotificationConfig(
    val title: String,
    val subtitle: String,
    val statusChipText: String,
    val largeIconRes: Int = 0,
    val smallIconRes: Int = 0,
    val colorRes: Int = 0,
    val showIndeterminateProgress: Boolean = false,
    val showProgressBar: Boolean = false,
    val progressPercent: Int = 0,
    val progressPoints: List<Int> = listOf(0, 100),
    val actions: List<NotificationAction> = emptyList(),
    val stopNumber: Int = 0,
)
