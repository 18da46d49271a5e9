/*
 * Holds noSpeedZones, a nullable list of strings, so readers must handle null as well as an empty
 * list.
 */
package com.bridatix.model.mopedmodels

data class ZeroSpeedZoneModel(
    val noSpeedZones: List<String>?,
)
