/*
 * Parcelable navigation argument carrying the id of the reservation to show.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationActivityDetailFRArgsModel(
    val reservationId: Int
) : Parcelable
