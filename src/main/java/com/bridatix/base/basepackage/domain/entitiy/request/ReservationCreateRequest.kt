/*
 * Holds the data to create a reservation: a start date string, optional start and end places given
 * as a LatLonModel and/or an id, and required coordinates.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class ReservationCreateRequest(
    val startedDate: String,
    val startPlace: LatLonModel? = null,
    val startPlaceId: String? = null,
    val endPlaceId: String? = null,
    val endPlace: LatLonModel? = null,
    val latitude: Double,
    val longitude: Double
)
