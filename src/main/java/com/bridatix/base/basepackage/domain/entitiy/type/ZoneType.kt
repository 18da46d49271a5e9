/*
 * Map zone kinds, each paired with a fixed tag string.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class ZoneType(val zoneTag: String) {
    NoParkingZone("noParkZones"),
    NoRideZone("noRideZones"),
    NoSpeedZone("noSpeedZones"),
    IncentivizedZones("incentivizedZones")
}
