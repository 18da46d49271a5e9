package com.bridatix.base.basepackage.domain.entitiy.type

/**
 * Courier vehicle classes. The passenger config's courierVehicleTypeMap maps a ride vehicle type's
 * name to one of these ids; MINDIVAN is priced under its own pricing key.
 */
enum class CourierVehicleTypes(val id: Int) {
    MOTOR(1),
    CAR(2),
    MINDIVAN(3);

    companion object {
        fun fromId(id: Int?): CourierVehicleTypes? =
            entries.firstOrNull { it.id == id }
    }
}
