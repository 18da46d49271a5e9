/*
 * Groups four zone responses into one value: unavailable park points, restricted ride zone,
 * zero-speed zones and incentivized zones. Each field defaults to null, so any subset may be
 * present and every field needs a null check.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.bridatix.base.basepackage.domain.entitiy.response.IncentivizedZoneResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RestrictedRideZoneResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UnavailableParkPointsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ZeroSpeedZonesResponse

data class AllFenceResponse(
    val unavailableParkPoints: UnavailableParkPointsResponse? = null,
    val restrictedRideZone: RestrictedRideZoneResponse? = null,
    val zeroSpeedZones: ZeroSpeedZonesResponse? = null,
    val incentivizedZones: IncentivizedZoneResponse? = null,
)
