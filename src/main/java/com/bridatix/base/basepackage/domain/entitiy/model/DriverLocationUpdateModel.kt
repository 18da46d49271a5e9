/*
 * Holds a driver's coordinates with an optional match duration, distance and polyline string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class DriverLocationUpdateModel(
    val latitude: Double?,
    val longitude: Double?,
    val matchDuration: Int? = 0,
    val matchDistance: Float? = 0.0f,
    val polyLine: String?
)
