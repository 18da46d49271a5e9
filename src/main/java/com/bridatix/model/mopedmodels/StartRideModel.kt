/*
 * Holds the data for starting a ride. Every field except rideId has a default, so callers may
 * leave those fields out.
 */
package com.bridatix.model.mopedmodels

data class StartRideModel(
    val rideId: Int?,
    val lockCode: String? = "",
    val subscriptionRideDuration: Int? = null,
    val isFreeStart: Boolean = false
)
