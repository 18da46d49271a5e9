/*
 * Wraps the list of coordinates for council parking points.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class GetCouncilParkingPointsModel(
    val parkingPoints: List<LatLonModel>
)
