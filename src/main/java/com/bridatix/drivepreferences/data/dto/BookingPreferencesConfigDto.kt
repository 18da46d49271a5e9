package com.bridatix.drivepreferences.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Root of the booking preferences config JSON.
 * Contains vehicle-specific preference value selections.
 */
data class BookingPreferencesConfigDto(
    @SerializedName("vehicleConfig")
    val vehicleConfig: List<VehicleConfigDto>? = null,
)
