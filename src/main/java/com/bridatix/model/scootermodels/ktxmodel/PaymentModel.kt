/*
 * Holds the outcome of a payment: price parts, amount charged, tax, payment type, refund flag,
 * discounts and wallet details.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * The two wallet-detail lists, discounts and refId have no defaults, so every caller must pass
 * them, even as null; taxPercentage alone defaults to null. Reservation wallet details reuse the
 * RideWalletDetails type.
 */
class PaymentModel(
    val invoiceUrl: String = Defaults.emptyString(),
    val paymentMethod: String = Defaults.emptyString(),
    val reservationPrice: Float = Defaults.emptyFloat(),
    val ridePrice: Float = Defaults.emptyFloat(),
    val totalPrice: Float = Defaults.emptyFloat(),
    val charged: Float = Defaults.emptyFloat(),
    val tax: Float = Defaults.emptyFloat(),
    val paymentType: Int = Defaults.emptyNumber(),
    val isRefunded: Boolean = Defaults.emptyBoolean(),
    val discounts: List<DiscountsModel>?,
    val rideWalletDetails: List<RideWalletDetails>?,
    val reservationWalletDetails: List<RideWalletDetails>?,
    val refId: String?,
    val taxPercentage: String? = null


    ) : BaseModel()
