/*
 * Carries a route's distance, duration, route text and middle point, each nullable.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field from the JSON key of the same name.
 */
data class GetRouteSelectedVehicleModel(
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("route")
    val route: String?,
    @SerializedName("middlePoint")
    val middlePoint: MiddlePoint?
)
