package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Asks for the photo of the vehicle with this code.
 */
data class VehicleImageRequest(
    val code: String,
)
