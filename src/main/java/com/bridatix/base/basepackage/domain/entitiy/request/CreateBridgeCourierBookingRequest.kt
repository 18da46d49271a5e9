/*
 * Courier booking request whose JSON keys are fixed by @SerializedName, so renaming a Kotlin
 * property leaves the sent JSON unchanged.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

/**
 * vehicleOption is the only non-null field. stops defaults to an empty list but can still be
 * passed as null, and it holds plain coordinates rather than stop requests.
 */
data class CreateBridgeCourierBookingRequest(
    @SerializedName("startPlace")
    val startPlace: LatLonModel?,

    @SerializedName("endPlace")
    val endPlace: LatLonModel?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("paymentType")
    val paymentType: Int?,

    @SerializedName("stops")
    val stops: List<LatLonModel>? = emptyList(),

    @SerializedName("vehicleOption")
    val vehicleOption: String,
)
