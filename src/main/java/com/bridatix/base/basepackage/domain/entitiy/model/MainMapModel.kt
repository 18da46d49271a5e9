/*
 * Groups a map item's id, route, booking type and required vehicle type.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

data class MainMapModel(
    val id: Int?,
    val route: String?,
    val vehicleType: TripVehicleTypes,
    val bookingType: Int?,
)
