/*
 * Request body carrying location and phone battery percentage.
 */
package com.bridatix.model.request.mopedrequest

import com.bridatix.model.definitions.Defaults

data class CheckBeforeReservationRequest(
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int,
    var code: String? = Defaults.emptyString()
)
