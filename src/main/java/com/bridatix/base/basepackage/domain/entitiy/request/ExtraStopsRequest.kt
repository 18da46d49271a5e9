/*
 * Describes one extra stop by a place id, a coordinate, or both; either may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class ExtraStopsRequest(
    val placeId: String?,
    val place: LatLonModel?
)
