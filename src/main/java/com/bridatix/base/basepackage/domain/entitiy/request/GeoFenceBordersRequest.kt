/*
 * Carries a center point, a bounding box, zoom, a ride flag and vehicle type ids for a geofence
 * borders request.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes it Parcelable for Bundles; unset bounds are 0.0, not null.
 */
@Parcelize
data class GeoFenceBordersRequest(
    val latitude: Double,
    val longitude: Double,
    val minLatitude: Double = 0.0,
    val minLongitude: Double = 0.0,
    val maxLatitude: Double = 0.0,
    val maxLongitude: Double = 0.0,
    val zoomLevel: Float? = 16f,
    val hasRide: Boolean = false,
    val vehicleTypes: List<Int> = listOf(1, 2, 3, 4)
) : Parcelable
