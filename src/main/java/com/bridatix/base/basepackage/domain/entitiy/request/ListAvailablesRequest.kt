/*
 * Describes a map query: a centre point, a zoom level, a vehicle type list and bounding corners,
 * where the corners default to 0.0.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ListAvailablesRequest(
    val latitude: Double,
    val longitude: Double,
    val minPointLatitude: Double = 0.0,
    val minPointLongitude: Double = 0.0,
    val maxPointLatitude: Double = 0.0,
    val maxPointLongitude: Double = 0.0,
    val zoomLevel: Float,
    val vehicleTypes: List<Int> = emptyList()
)
