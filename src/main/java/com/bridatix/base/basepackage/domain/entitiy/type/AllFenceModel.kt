/*
 * Bundles one area's zone models: no-parking, no-ride, zero-speed and incentivized zones plus area
 * center points. Every field defaults to null, so a caller can build it with only the zones it
 * has. Readers must null-check each field before use.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel
import com.bridatix.base.basepackage.domain.entitiy.model.IncentivizedZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.NoParkingZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.NoRideZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ZeroSpeedZoneModel

data class AllFenceModel(
    val noParkingZones: NoParkingZonesModel? = null,
    val noRideZones: NoRideZonesModel? = null,
    val zeroSpeedZone: ZeroSpeedZoneModel? = null,
    val incentivizedZones: IncentivizedZonesModel? = null,
    val areaPoints: AreaCenterPointsModel? = null
)
