package com.bridatix.model.mopedmodels

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * A rentable vehicle on the map (the items of ListAvailableResponse). The prices without discount
 * are set only when a discount applies; incentivizeAmount only for an incentivized vehicle.
 */
data class VehicleModel(
    val code: String? = Defaults.emptyString(),
    val batteryPercentage: Int? = null,
    val vehicleType: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val startingPrice: Float? = null,
    val unitPrice: Float? = null,
    val startingPriceWithoutDiscount: Float? = null,
    val unitPriceWithoutDiscount: Float? = null,
    val isIncentivized: Boolean? = null,
    val incentivizeAmount: Float? = null,
) : BaseModel()
