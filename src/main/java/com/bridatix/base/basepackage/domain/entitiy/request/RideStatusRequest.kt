/*
 * Pairs an optional id with a latitude and longitude coordinate pair.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RideStatusRequest(
    val id: String?,
    val latitude: Double,
    val longitude: Double
)
