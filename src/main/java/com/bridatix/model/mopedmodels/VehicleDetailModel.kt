/*
 * Holds one vehicle's battery level, prices, type, code and position. Only code is non-null, and
 * code and latitude are vars, so they can be changed after construction.
 */
package com.bridatix.model.mopedmodels

data class VehicleDetailModel(
        val batteryPercentage: Int?,
        val startingPrice: Float?,
        val unitPrice: Float?,
        val vehicleType: Int?,
        var code: String,
        val startingPriceWithoutDiscount: Float? = null,
        val unitPriceWithoutDiscount: Float? = null,
        var latitude: Double?,
        val longitude: Double?,
        val isIncentivized: Boolean?,
)
