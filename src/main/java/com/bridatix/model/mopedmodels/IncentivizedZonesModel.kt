/*
 * Wraps the list of incentivized parking zones, each given as a string.
 */
package com.bridatix.model.mopedmodels

data class IncentivizedZonesModel(
    val incentivizedParkingZones: List<String>?
)
