/*
 * Holds a wallet balance, default card and coupon code, each nullable, with defaults taken from
 * Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

class PaymentMethodModel(
    val walletBalance: Float? = Defaults.emptyFloat(),
    val defaultCard: CardListModel? = Defaults.nullObject(),
    val couponCode: String? = Defaults.emptyString()

) : BaseModel()
