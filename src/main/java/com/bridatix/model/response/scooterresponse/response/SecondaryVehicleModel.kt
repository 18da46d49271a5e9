/*
 * Carries a required, non-null list of VehicleOptions as the booking options.
 */
package com.bridatix.model.response.scooterresponse.response

data class SecondaryVehicleModel(
    val bookingOptions : List<VehicleOptions>,
)
