/*
 * Wraps the no-speed zone list as strings; the list itself may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ZeroSpeedZoneModel(
    val noSpeedZones: List<String>?
)
