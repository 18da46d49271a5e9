/*
 * Pairs a trip's extra-stop list with a single passenger location.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class UpdateTripRequest(
    val stops: List<ExtraStopsRequest>,
    val passengerLocation: LatLonModel,
)
