/*
 * Both type codes default to -1, and isSelectedBefore defaults to false.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class VehicleOptions(
    val vehicleType:Int = -1,
    val secondary:Int = -1,
    var isSelectedBefore:Boolean = false
)
