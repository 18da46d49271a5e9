/*
 * Describes one past trip as a BaseModel. Every field except vehicleType and reviewable is
 * nullable, and vehicleType has no default, so it must always be supplied.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.mopedmodels.LatLonModel

/**
 * If a caller omits reviewable, it defaults to false. The route is held as a raw String.
 */
data class TripHistoryModel(
    val id: Int?,
    val startDate: String?,
    val endDate: String?,
    val score: Float?,
    val duration: Int?,
    val distance: Float?,
    val vehicleType: TripVehicleTypes,
    val price: Float?,
    val startPoint: LatLonModel?,
    val endPoint: LatLonModel?,
    val stopPoints: List<LatLonModel>?,
    val origin: LocationSearchResultModel?,
    val destination: LocationSearchResultModel?,
    val route: String?,
    val reviewable:Boolean = false
) : BaseModel()
