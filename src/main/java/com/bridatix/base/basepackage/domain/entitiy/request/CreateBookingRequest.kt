/*
 * Booking request whose start and end may be given either as place ids or as coordinates, since
 * all four are nullable. The stops list is required, paymentType defaults to 1, and latitude and
 * longitude default to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class CreateBookingRequest(
    val startPlaceId          : String?,
    val endPlaceId            : String?,
    val startPlace            : LatLonModel?,
    val endPlace              : LatLonModel?,
   val paymentType           : Int = 1,
    val stops                 : List<ExtraStopsRequest>,
    val latitude: Double? = null,
    val longitude: Double? = null,

)
