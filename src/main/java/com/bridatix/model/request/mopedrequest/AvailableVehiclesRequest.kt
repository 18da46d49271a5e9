/*
 * Request body giving a point, zoom level and optional bounding box.
 */
package com.bridatix.model.request.mopedrequest

import com.bridatix.model.enums.VehicleTypes

data class AvailableVehiclesRequest(
    val latitude: Double,
    val longitude: Double,
    val minPointLatitude: Double = 0.0,
    val minPointLongitude: Double = 0.0,
    val maxPointLatitude: Double = 0.0,
    val maxPointLongitude: Double = 0.0,
    val zoomLevel: Float,
    val vehicleTypes: List<Int> = VehicleTypes.geAllVehicles()
)
