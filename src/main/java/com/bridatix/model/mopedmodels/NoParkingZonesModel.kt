/*
 * Wraps a nullable list of strings; as a plain class, equality compares references.
 */
package com.bridatix.model.mopedmodels

class NoParkingZonesModel(
    val noParkZones: List<String>?
)
