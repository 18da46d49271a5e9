/*
 * Bundles the subscription inputs: a subscription id, an optional card id, claim, renewal and
 * partial-payment flags, and a coordinate.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class MartiPassSubscribeRequest(val subscriptionId: Int,
                                     val creditCardId: Int?,
                                     val isClaimed: Boolean,
                                     val autoRenew: Boolean, val latitude: Double, val longitude: Double, val isPartialPayment: Boolean)
