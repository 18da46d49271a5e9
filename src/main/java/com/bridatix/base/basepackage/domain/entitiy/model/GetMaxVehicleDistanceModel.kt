package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * All fields default to null; without maxDistance the text is "-", while 2500 gives "2.5".
 */
data class GetMaxVehicleDistanceModel(
    val code: String? = null,
    val batteryStatus: Int? = null,
    val batteryLife: Int? = null,
    val maxDistance: Int? = null
){
    // Max distance is in metres; shown in kilometres with one decimal
    fun getFormattedMaxDistance() = maxDistance?.let { String.format("%.1f", (it / 1000.0)) } ?: "-"

}
