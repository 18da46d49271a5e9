/*
 * Carries a nullable list of no-parking zone strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class NoParkingZonesModel(val noParkZones: List<String>?)
