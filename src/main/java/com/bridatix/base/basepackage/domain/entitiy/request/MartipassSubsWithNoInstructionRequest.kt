/*
 * Carries every field of MartiPassSubscribeRequest, plus a string token, an order number and an
 * amount; all of these are required, and only creditCardId may be null, with no default given.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class MartipassSubsWithNoInstructionRequest(val subscriptionId: Int,
                                                 val creditCardId: Int?,
                                                 val isClaimed: Boolean,
                                                 val autoRenew: Boolean,
                                                 val token: String,
                                                 val orderNo: String,
                                                 val amount: Float, val latitude: Double, val longitude: Double, val isPartialPayment: Boolean)
