/*
 * Start point given as a coordinate model or as a place id; both default to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class ReservationCheckRequest(
	val startPlace: LatLonModel? = null,
	val startPlaceId: String?=null
)
