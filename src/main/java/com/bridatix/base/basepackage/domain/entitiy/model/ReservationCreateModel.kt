/*
 * Bundles an id, a polyline points string, vehicle options and a start date string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ReservationCreateModel(
    val id:Int,
    val polylinePoints:String,
    val vehicleOptions: VehicleOptionsModel,
    val reservationStartDate:String)
