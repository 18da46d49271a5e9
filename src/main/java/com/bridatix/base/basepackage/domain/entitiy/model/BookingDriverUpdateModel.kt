/*
 * Holds a driver's coordinates, match distance, match duration and optional route polyline.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class BookingDriverUpdateModel(
    val latitude: Double,
    val longitude: Double,
    val matchDistance: Double,
    val matchDuration: Int,
    val polyLine: String?
)
