/*
 * Wraps a single nullable flag for driver availability.
 */
package com.bridatix.model.passengermodels

data class DriverAvailabilityModel(
    val driverAvailable: Boolean?
)
