/*
 * Sends a coordinate, with optional booking locations and domain id, for home green wall info.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class GetHomeGreenWallInfoRequest(
    val coordinate: LatLonModel,
    val bookingLocations: BookingLocations? = null,
    val domainId: Int? = null
)
