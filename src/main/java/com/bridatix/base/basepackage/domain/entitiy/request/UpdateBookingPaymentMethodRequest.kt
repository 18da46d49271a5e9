/*
 * Describes a booking's new payment method, where only the payment type is required and the card
 * details are optional.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

/**
 * The Gson SerializedName annotations fix the JSON keys to these strings even if the property
 * names change.
 */
data class UpdateBookingPaymentMethodRequest(
    @SerializedName("paymentType")
    val paymentType: Int,
    @SerializedName("cardId")
    val cardId: Int? = null,
    @SerializedName("cardProvider")
    val cardProvider: Int? = null,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String? = null,
    @SerializedName("cardLabel")
    val cardLabel: String? = null,
)
