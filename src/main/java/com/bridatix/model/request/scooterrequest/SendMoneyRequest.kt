/*
 * Describes a money transfer by payment type, country code and phone, with an optional amount and
 * card id.
 */
package com.bridatix.model.request.scooterrequest

import android.os.Parcelable
import com.bridatix.model.enums.PaymentTypes
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the request can be put into Android Bundles and
 * Intents.
 */
@Parcelize
data class SendMoneyRequest (
        val paymentType: PaymentTypes,
        val countryCode: String,
        val mobilePhone: String,
        val amount: Int?,
        val cardId: Int?,
):Parcelable
