/*
 * Holds nullable customer and vehicle coordinates; when Gson serializes it, the @SerializedName
 * values, not the short field names, become the JSON keys.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class GetRouteSelectedVehicleRequestModel(
    @SerializedName(value = "customerLat")
    val cLat: Double? = null,
    @SerializedName(value = "customerLon")
    val cLon: Double? = null,
    @SerializedName(value = "vehicleLon")
    val vLon: Double? = null,
    @SerializedName(value = "vehicleLat")
    val vLat: Double? = null
)
