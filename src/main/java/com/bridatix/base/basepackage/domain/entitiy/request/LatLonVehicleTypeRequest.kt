/*
 * Holds a latitude, a longitude and an optional vehicle type that is null when omitted.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class LatLonVehicleTypeRequest(val latitude: Double,
                                    val longitude: Double,
                                    val vehicleType: Int? = null)
