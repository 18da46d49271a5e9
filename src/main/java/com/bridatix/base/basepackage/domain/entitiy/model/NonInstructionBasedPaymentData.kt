/*
 * Groups a fare, its payment provider details and an optional order number, each mapped by Gson
 * from a JSON key of the same name.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class NonInstructionBasedPaymentData(
    @SerializedName("fare")
    val fare: Float,
    @SerializedName("paymentProviderInfo")
    val paymentProviderInfo: PaymentProviderInfoModel,
    @SerializedName("orderNo")
    val orderNo: String?
)
