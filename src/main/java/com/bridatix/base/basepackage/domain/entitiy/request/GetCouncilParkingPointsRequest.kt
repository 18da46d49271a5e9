package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * The position around which the council parking points are listed.
 */
data class GetCouncilParkingPointsRequest(
    val lat: Double,
    val lon: Double,
)
