/*
 * Carries a map entry's id, route, vehicle type and booking type; only vehicleType is non-null.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel
import com.bridatix.model.enums.TripVehicleTypes

data class MainMapModel(
    val id: Int?,
    val route: String?,
    val vehicleType: TripVehicleTypes,
    val bookingType: Int?
) : BaseModel()
