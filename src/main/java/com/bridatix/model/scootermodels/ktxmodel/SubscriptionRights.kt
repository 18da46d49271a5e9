/*
 * Holds subscription rights values, all nullable and defaulting to null.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class SubscriptionRights(
    val vehicleType: List<Int>? = null,
    val quantity: Int? = null,
    val duration: Int? = null,
    val type: Int? = null
)
