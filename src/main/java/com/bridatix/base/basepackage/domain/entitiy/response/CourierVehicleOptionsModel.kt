/*
 * Gson maps the JSON key vehicleOptions to this list, and an absent key leaves it null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

data class CourierVehicleOptionsModel(
    @SerializedName("vehicleOptions")
    val vehicleOptions: List<VehicleOptionsModel>? = null
)
