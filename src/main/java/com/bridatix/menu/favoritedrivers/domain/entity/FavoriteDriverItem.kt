/*
 * Summarizes one favorite driver from a trip; detail is null when no FavoriteDriverDetailItem is
 * supplied.
 */
package com.bridatix.menu.favoritedrivers.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteDriverItem(
    val tripId: Int,
    val driverName: String,
    val driverScore: Double,
    val favoritedAt: String,
    val vehicleType: Int,
    val detail: FavoriteDriverDetailItem? = null
): Parcelable
