/*
 * Subscription request where only creditCardId may be null; subscriptionId and isClaimed are
 * required.
 */
package com.bridatix.model.request.martipass

data class MartiPassSubscribeRequest(
    val subscriptionId:Int,
    val creditCardId:Int?,
    val isClaimed: Boolean,
)
