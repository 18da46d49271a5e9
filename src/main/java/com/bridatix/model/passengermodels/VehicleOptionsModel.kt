/*
 * Carries price, distance and duration figures for one vehicle type, plus integer offer bounds and
 * a price increase value, extending BaseModel.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel
import com.bridatix.model.enums.TripVehicleTypes

/**
 * isSelected is the only mutable field and starts false, so selection can change without copying
 * the instance.
 */
data class VehicleOptionsModel(
    val depreciationPrice: Float?,
    val distance: Double?,
    val duration: Int?,
    val oilPrice: Float?,
    val totalPrice: Float?,
    val vehicleType: TripVehicleTypes?,
    val minOfferPrice: Int?,
    val maxOfferPrice: Int?,
    val increasePrice: Int?,
    var isSelected: Boolean = false
) : BaseModel()
