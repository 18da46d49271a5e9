/*
 * Gson reads the tag_vehicle_type array into a list of vehicle types and reads
 * package_vehicle_type into a single vehicle type.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

data class MatchingVehicleOptions(
    @SerializedName("tag_vehicle_type")
    val tagVehicleTypes: List<TripVehicleTypes>,

    @SerializedName("package_vehicle_type")
    val packageVehicleTypes: TripVehicleTypes
)
