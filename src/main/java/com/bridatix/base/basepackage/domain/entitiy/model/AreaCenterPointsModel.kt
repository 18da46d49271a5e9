/*
 * Holds nullable point lists for no-speed, low-speed and no-parking areas.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class AreaCenterPointsModel(
    val noSpeedCenterPoints: List<LatLonModel>? = null,
    val lowSpeedCenterPoints: List<LatLonModel>? = null,
    val noParkingCenterPoints: List<LatLonModel>? = null
)
