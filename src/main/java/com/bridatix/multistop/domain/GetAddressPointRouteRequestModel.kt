/*
 * Single stop in a route request, given by place ID, location, or both; each defaults to null.
 */
package com.bridatix.multistop.domain

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonStringModel

data class GetAddressPointRouteRequestModel(
    val placeId: String? = null,
    val location: LatLonStringModel? = null
)
