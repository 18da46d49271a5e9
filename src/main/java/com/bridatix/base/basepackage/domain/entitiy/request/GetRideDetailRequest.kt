/*
 * Wraps a single required integer ride id that has no default.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetRideDetailRequest(
    val rideId: Int,
)
