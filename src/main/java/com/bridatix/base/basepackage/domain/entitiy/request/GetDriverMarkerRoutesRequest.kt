package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * The position around which the drivers shown on the map are listed.
 */
data class GetDriverMarkerRoutesRequest(
    val latitude: Double,
    val longitude: Double,
)
