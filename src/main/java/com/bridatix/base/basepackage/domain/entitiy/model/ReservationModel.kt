/*
 * Holds one reservation's display data; vehicle type and driver fields may be null, and
 * endPlaceName defaults to an empty string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

data class ReservationModel(
    val id: Int,
    val reservationDate: String,
    val reservationTime: String,
    val vehicleType: TripVehicleTypes?,
    val driverInitials: String?,
    val driverStars: Double?,
    val endPlaceName:String = ""
)
