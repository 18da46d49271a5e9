/*
 * Immutable trip widget snapshot with driver, vehicle and fare text (the fare is a String);
 * rating, arrival minutes and destination may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class TripWidgetInfo(
    val driverName: String,
    val driverRating: Float?,
    val vehiclePlate: String,
    val vehicleModel: String,
    val currentFare: String,
    val estimatedArrivalMinutes: Int?,
    val destinationLocation: String?
)
