/*
 * Holds a price preview with duration, distance, total and remaining subscription ride count.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * Only price is a var, so it can change after construction; the data class gives equality and copy
 * over all five fields.
 */
data class PaymentPreviewModel(
    var price: Float? = Defaults.emptyFloat(),
    val duration: Int? = Defaults.emptyNumber(),
    val distance: Float = Defaults.emptyFloat(),
    val totalPrice: Float = Defaults.emptyFloat(),
    val remainingSubscriptionRideCount: Int? = Defaults.emptyNumber()
) : BaseModel()
