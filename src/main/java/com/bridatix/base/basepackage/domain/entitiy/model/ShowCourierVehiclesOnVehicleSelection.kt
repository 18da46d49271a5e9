/*
 * Parcelable pair of a nullable string value and vehicle type, which Gson reads from the JSON keys
 * "value" and "vehicleType".
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowCourierVehiclesOnVehicleSelection(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: Int? = null
) : Parcelable
