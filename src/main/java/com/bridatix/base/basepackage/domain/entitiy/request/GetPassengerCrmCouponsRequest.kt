/*
 * Groups three optional inputs; each defaults to null, so callers can set any subset of them.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class GetPassengerCrmCouponsRequest(
    val coordinate: LatLonModel? = null,
    val bookingLocations: BookingLocations? = null,
    val domainType: Int? = null,
)
