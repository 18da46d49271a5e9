/*
 * Formats a detail item's trip start as a day-month date and a 24-hour time.
 */
@file:JvmName("FavoriteDriverItemKt")

package com.bridatix.menu.favoritedrivers.domain.entity

import com.bridatix.base.utils.formatTime

/**
 * A null or blank formatTime result shows as "-".
 */
fun FavoriteDriverDetailItem.getFormattedStartDate(): String =
    formatTime("d MMM", tripStartDate).orEmpty().ifBlank { "-" }

fun FavoriteDriverDetailItem.getFormattedStartTime(): String =
    formatTime("HH:mm", tripStartDate).orEmpty().ifBlank { "-" }
