/*
 * Gson reads the JSON key "status" into this model's single boolean field.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class UpdateBookingPaymentMethodModel
    (
    @SerializedName("status")
    val status: Boolean
)
