/*
 * Holds one route stop by place id, coordinates, or both; either may be null.
 */
package com.bridatix.multistop.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class RouteStopModel(
    val placeId: String? = null,
    val location: LatLonModel? = null
)
