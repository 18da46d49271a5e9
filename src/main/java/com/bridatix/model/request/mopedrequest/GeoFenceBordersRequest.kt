/*
 * Parcelable request holding a point, optional bounding box, zoom level, ride flag and vehicle
 * type codes.
 */
package com.bridatix.model.request.mopedrequest

import com.bridatix.model.enums.VehicleTypes
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Unset bounds default to 0.0, and vehicleTypes defaults to the list from
 * VehicleTypes.geAllVehicles().
 */
@Parcelize
data class GeoFenceBordersRequest(
    val latitude: Double,
    val longitude: Double,
    val minLatitude: Double = 0.0,
    val minLongitude: Double = 0.0,
    val maxLatitude: Double = 0.0,
    val maxLongitude: Double = 0.0,
    val zoomLevel: Float,
    val hasRide: Boolean = false,
    val vehicleTypes:List<Int> = VehicleTypes.geAllVehicles()
) : Parcelable
