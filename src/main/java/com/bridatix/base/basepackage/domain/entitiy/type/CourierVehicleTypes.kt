package com.bridatix.base.basepackage.domain.entitiy.type

/**
 * Courier vehicle kinds, by the ids that the passenger config's courierVehicleTypeMap gives a
 * vehicle type's name. MINDIVAN options are priced under their own key.
 */
enum class CourierVehicleTypes(val id: Int) {
    MOTOR(1),
    CAR(2),
    MINDIVAN(3);

    companion object {
        // An id that names no kind gives null, so that option gets no courier type.
        fun fromId(id: Int?): CourierVehicleTypes? = entries.firstOrNull { it.id == id }
    }
}
