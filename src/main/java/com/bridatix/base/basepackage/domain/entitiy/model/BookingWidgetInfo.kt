/*
 * Holds a booking's pickup, optional destination and arrival minutes, and status.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class BookingWidgetInfo(
    val pickupLocation: String,
    val destinationLocation: String?,
    val estimatedArrivalMinutes: Int?,
    val status: String
)
