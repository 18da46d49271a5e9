/*
 * Holds one pass subscription's price, purchase, claim and active flags, rights and texts; every
 * field defaults to null.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

data class MartiPassSubscribeModel(
    val subscriptionId: Int? = null,
    val price: Float? = null,
    val purchasable: Boolean? = null,
    val claimable: Boolean? = null,
    val isActive: Boolean? = null,
    val rights: List<SubscriptionRights>? = null,
    val texts: SubscriptionTexts? = null
) : BaseModel()
