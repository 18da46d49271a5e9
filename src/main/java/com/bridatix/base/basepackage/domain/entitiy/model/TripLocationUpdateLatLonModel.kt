package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * The driver's position that the trip socket pushes during a ride, from which the route to the
 * destination is built.
 */
data class TripLocationUpdateLatLonModel(
    val latitude: Double,
    val longitude: Double
)
