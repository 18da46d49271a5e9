/*
 * Holds a vehicle type and a date string, each nullable so either may be left unset.
 */
package com.bridatix.model.request.scooterrequest.request

data class RideHistoryListRequest(
    val vehicleType: Int?,
    val date: String?
)
