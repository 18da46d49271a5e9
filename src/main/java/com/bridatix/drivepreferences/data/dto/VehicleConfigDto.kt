package com.bridatix.drivepreferences.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Per-vehicle config in the booking preferences config.
 * valueList contains the selected preference IDs for that vehicle type.
 */
data class VehicleConfigDto(
    @SerializedName("vehicleType")
    val vehicleType: Int? = null,
    @SerializedName("valueList")
    val valueList: List<Int>? = null,
)
