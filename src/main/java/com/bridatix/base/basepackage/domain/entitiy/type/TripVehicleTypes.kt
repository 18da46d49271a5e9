/*
 * Ride vehicle kinds, each tied to a numeric id that Gson also uses as its JSON text, with lookups
 * from ids or strings back to constants.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class TripVehicleTypes(val id: Int) {
    @SerializedName("1")
    CAR(1),
    @SerializedName("5")
    MOTOR(5),
    @SerializedName("3")
    XL(3),
    @SerializedName("4")
    TAXI(4),
    @SerializedName("2")
    MOTOR_XL(2),
    @SerializedName("6")
    TRANSFER(6),
    @SerializedName("999")
    COURIER_CAR(999),
    @SerializedName("998")
    COURIER_MOTOR(998),
    @SerializedName("356")
    PUBLIC_TRANSPORT(356);

    companion object {
        /**
         * Returns null for a null id or an id that no constant has.
         */
        fun fromId(id: Int?): TripVehicleTypes? =
            entries.firstOrNull { it.id == id }

        /**
         * "5" gives MOTOR, while null, "abc" or an unknown id such as "7" fall back to CAR.
         */
        fun fromString(value: String?): TripVehicleTypes {
            return value?.toIntOrNull()
                ?.let { fromId(it) ?: CAR }
                ?: CAR
        }

        /**
         * Backs isCourier, so only COURIER_CAR and COURIER_MOTOR report true.
         */
        private val COURIER_TYPES = setOf(COURIER_CAR, COURIER_MOTOR)
    }

    val isCourier: Boolean
        get() = this in COURIER_TYPES
}
