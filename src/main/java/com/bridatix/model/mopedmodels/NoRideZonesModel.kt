/*
 * Wraps a nullable list of strings, with no generated equals, hashCode or copy.
 */
package com.bridatix.model.mopedmodels

class NoRideZonesModel(    val noRideZones: List<String>?
)
