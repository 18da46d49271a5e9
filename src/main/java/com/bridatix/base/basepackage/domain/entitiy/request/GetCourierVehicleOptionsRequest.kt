/*
 * Describes a trip's start and end for a courier vehicle options request, as PickupLocation
 * values, place id strings, or both.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and SerializedName keeps the Gson keys fixed if properties are
 * renamed.
 */
data class GetCourierVehicleOptionsRequest(
    @SerializedName("startLocation")
    val startLocation: PickupLocation? = null,
    @SerializedName("endLocation")
    val endLocation: PickupLocation? = null,
    @SerializedName("startPlaceId")
    val startPlaceId: String? = null,
    @SerializedName("endPlaceId")
    val endPlaceId: String? = null,
    )
