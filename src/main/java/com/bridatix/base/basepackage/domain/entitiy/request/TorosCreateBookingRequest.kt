/*
 * Carries a booking's end points as nullable place ids or coordinates; stops are required and
 * paymentType defaults to 1.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class TorosCreateBookingRequest(
    val startPlaceId: String?,
    val endPlaceId: String?,
    val startPlace: LatLonModel?,
    val endPlace: LatLonModel?,
    val paymentType: Int = 1,
    val stops: List<ExtraStopsRequest>,
)
