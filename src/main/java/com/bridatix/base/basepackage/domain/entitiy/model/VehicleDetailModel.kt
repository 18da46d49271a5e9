package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import kotlinx.parcelize.Parcelize

/**
 * One vehicle's details as the vehicle detail and status requests return them: where it stands,
 * its charge, its type code and its prices.
 */
@Parcelize
data class VehicleDetailModel(
    val code: String? = null,
    val batteryPercentage: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vehicleType: Int? = null,
    val startingPrice: Float? = null,
    val unitPrice: Float? = null,
    val reservationPrice: Float? = null,
    val startingPriceWithoutDiscount: Float? = null,
    val unitPriceWithoutDiscount: Float? = null,
    val isIncentivized: Boolean? = null,
) : Parcelable

/**
 * Any vehicleType other than 1 to 4 falls back to SCOOTER.
 */
fun VehicleDetailModel.getMartiVehicleType() = when (vehicleType) {
    1 -> MartiVehicleTypes.SCOOTER
    2 -> MartiVehicleTypes.EBIKE
    3 -> MartiVehicleTypes.MOPED
    4 -> MartiVehicleTypes.MOBILET
    else -> {
        MartiVehicleTypes.SCOOTER
    }
}
