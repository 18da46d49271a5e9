/*
 * Bundles an offer price, date, time, vehicle type, payment details, pickup and drop-off place
 * names and notes into one Parcelable value. This lets Android components pass it around, for
 * example in a Bundle.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationLetsGoModel(
    val offerPrice: Int? = null,
    val date: String? = null,
    val time: String? = null,
    val vehicleType: Int? = null,
    val payment: ReservationPaymentDetailsModel? = null,
    val pickupPlaceName: String? = null,
    val dropoffPlaceName: String? = null,
    val transferNotes: String? = null,
) :
    Parcelable
