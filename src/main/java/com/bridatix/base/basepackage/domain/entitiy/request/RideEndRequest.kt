/*
 * Holds ride-end data: two integer ids, a photo string and coordinates, made Parcelable through
 * @Parcelize.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideEndRequest(
    val id: Int,
    val cardId: Int,
    val photo: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable
