package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Centre of the circle whose sticky pickup locations are asked for.
 */
data class StickyLocationsRequest(
    val latitude: Double,
    val longitude: Double
)
