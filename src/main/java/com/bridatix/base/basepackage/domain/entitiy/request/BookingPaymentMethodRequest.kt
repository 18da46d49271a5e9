/*
 * Carries payment method details for a booking; every field is nullable and defaults to null, so a
 * partly filled instance is valid.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class BookingPaymentMethodRequest(
    val cardId: Int? = null,
    val paymentType: Int? = null,
    val cardLabel: String? = null,
    val lastFourDigits: String? = null,
    val cardProvider: Int? = null
):Parcelable
