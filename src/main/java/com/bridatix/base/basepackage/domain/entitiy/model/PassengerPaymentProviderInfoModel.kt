/*
 * Carries payment details that Gson reads from JSON; each field maps to the key named in its
 * SerializedName, including the nested PaymentProviderInfoModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class PassengerPaymentProviderInfoModel(
    @SerializedName("isInstruction") val isInstruction: Boolean,
    @SerializedName("instructionAmount") val instructionAmount: Float,
    @SerializedName("fare") val fare: Float,
    @SerializedName("orderNo") val orderNo: String?,
    @SerializedName("paymentProviderInfo") val paymentProviderInfoModel: PaymentProviderInfoModel
)
