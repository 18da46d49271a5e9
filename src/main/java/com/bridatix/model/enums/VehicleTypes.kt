/*
 * Holds the integer vehicle type codes 1 to 4 as constants.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName

object VehicleTypes {
    @SerializedName("1")
    const val SCOOTER = 1

    @SerializedName("2")
    const val EBIKE = 2

    @SerializedName("3")
    const val MOTOR = 3

    @SerializedName("4")
    const val KATIR = 4

    /**
     * Builds a new mutable list on each call, ordered 1 to 4.
     */
    fun geAllVehicles(): MutableList<Int> = mutableListOf(SCOOTER, EBIKE, MOTOR, KATIR)
}
