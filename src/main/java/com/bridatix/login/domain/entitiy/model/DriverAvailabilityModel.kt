/*
 * Wraps a nullable availability flag, so unknown stays distinct from true and false.
 */
package com.bridatix.login.domain.entitiy.model

data class DriverAvailabilityModel(
    val driverAvailable: Boolean?
)
