package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Asks how far the vehicle with this code can go on its charge.
 */
data class GetMaxVehicleDistanceRequest(
    val code: String,
)
