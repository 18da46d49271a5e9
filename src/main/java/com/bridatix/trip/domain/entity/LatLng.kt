package com.bridatix.trip.domain.entity

/**
 * A route point as the routing service takes and returns it, in degrees.
 */
data class LatLng(
    val lat: Double,
    val lon: Double
)
