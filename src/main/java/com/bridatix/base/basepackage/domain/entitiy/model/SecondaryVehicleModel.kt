/*
 * Groups a secondary vehicle's booking options as a list of VehicleOptions.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class SecondaryVehicleModel(
    val bookingOptions: List<VehicleOptions>
)
