/*
 * Parcelize-generated Parcelable that pairs an integer fare with a booking payment info model for
 * passing between components.
 */
package com.bridatix.trip.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentConfirmArgsModel(
    val fare: Int,
    val paymentInfoModel: BookingPaymentInfoModel
): Parcelable
