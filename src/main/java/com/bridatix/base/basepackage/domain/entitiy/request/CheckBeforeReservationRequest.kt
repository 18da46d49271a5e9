/*
 * Pre-reservation check payload of a position and phone battery percentage; code is a mutable var,
 * so it can be set after construction.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.utils.Defaults

data class CheckBeforeReservationRequest(
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int,
    var code: String? = Defaults.emptyString(),
)
