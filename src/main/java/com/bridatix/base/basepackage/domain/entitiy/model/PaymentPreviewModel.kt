/*
 * Holds a payment preview of price, duration, distance, total price and remaining subscription
 * ride count, each defaulting through Defaults helpers, on top of BaseModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

data class PaymentPreviewModel(
    var price: Float?= Defaults.emptyFloat(),
    val duration: Int? = Defaults.emptyNumber(),
    val distance: Float = Defaults.emptyFloat(),
    val totalPrice: Float = Defaults.emptyFloat(),
    val remainingSubscriptionRideCount: Int? = Defaults.emptyNumber()
): BaseModel()
