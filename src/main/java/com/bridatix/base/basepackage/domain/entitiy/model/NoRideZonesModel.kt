/*
 * Carries a nullable list of no-ride zone strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class NoRideZonesModel(val noRideZones: List<String>?)
