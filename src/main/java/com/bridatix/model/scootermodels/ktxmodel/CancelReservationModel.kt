/*
 * Carries the result of cancelling a reservation as a Parcelable data class: payment status, error
 * text, price and tax figures, and wallet and card details.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

/**
 * The first six properties are read-only, but the rest are var and can be changed after
 * construction; vehicleType has no default and must always be passed.
 */
@Parcelize
data class CancelReservationModel(
    val isPaymentDone: Boolean? = Defaults.emptyBoolean(),
    val error: String? = Defaults.emptyString(),
    val totalPrice: Float? = Defaults.emptyFloat(),
    val tax: Float? = Defaults.emptyFloat(),
    val taxPercentage: Int? = Defaults.emptyNumber(),
    val priceWithoutTax: Float = Defaults.emptyFloat(),
    var vehicleType: Int?,
    var walletBalance: Float = Defaults.emptyFloat(),
    var chargedPrice: Float = Defaults.emptyFloat(),
    var paymentType: Int? = Defaults.emptyNumber(),
    var lastFourDigits: String? = Defaults.emptyString(),
    var nameOnCard: String? = Defaults.emptyString(),
): Parcelable
