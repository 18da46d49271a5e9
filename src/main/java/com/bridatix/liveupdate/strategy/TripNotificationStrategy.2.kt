package com.bridatix.liveupdate.strategy

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R

private const val PROGRESS_START = 0
private const val PROGRESS_COMPLETE = 100
private const val STOP_PASSED_OFFSET = 3

/**
 * Uses the default locale, so 4.26f may come out as "4.3" or "4,3".
 */
internal fun Float.formatRating(): String = "%.1f".format(this)

/**
 * An empty chip text falls back to the localized string for fallback.
 */
internal fun TripNotificationData.getChipTextOrDefault(fallback: PoKeyProperties): String {
    val chipText = getStatusChipText(TripNotificationStrategy.minutesFormat)
    return chipText.ifEmpty { PoKeys.get(fallback) }
}

internal fun buildDriverContactActions(): List<NotificationAction> =
    listOf(
        NotificationAction(
            title = PoKeys.get(PoKeyProperties.liveUpdateActionMessage),
            iconRes = R.drawable.ic_send_message,
            actionType = ActionType.MESSAGE_DRIVER,
        ),
        NotificationAction(
            title = PoKeys.get(PoKeyProperties.liveUpdateActionCall),
            iconRes = R.drawable.ic_phone,
            actionType = ActionType.CALL_DRIVER,
        ),
    )

/**
 * Splits 0..100 evenly across stopCount segments using integer division, so 3 stops give 0, 33,
 * 66, 100.
 */
internal fun buildProgressPoints(stopCount: Int): List<Int> {
    val lastSegment = stopCount - 1
    // Zero, one or a negative count yields just the two endpoints.
    if (stopCount <= 1) return listOf(PROGRESS_START, PROGRESS_COMPLETE)
    return buildList {
        add(PROGRESS_START)
        for (i in 1..lastSegment) add(i * PROGRESS_COMPLETE / stopCount)
        add(PROGRESS_COMPLETE)
    }
}
