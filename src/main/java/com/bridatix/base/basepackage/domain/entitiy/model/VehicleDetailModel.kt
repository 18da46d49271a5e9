package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes

/**
 * Any vehicleType other than 1 to 4 falls back to SCOOTER.
 */
fun VehicleDetailModel.getMartiVehicleType() = when (vehicleType) {
    1 -> MartiVehicleTypes.SCOOTER
    2 -> MartiVehicleTypes.EBIKE
    3 -> MartiVehicleTypes.MOPED
    4 -> MartiVehicleTypes.MOBILET
    else -> {
        MartiVehicleTypes.SCOOTER
    }
}
