/*
 * Holds the start and end for a transfer route update, in the same shape as the pre-check request.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

/**
 * All four fields are nullable and default to null.
 */
data class TransferRouteUpdateRequest(
    val startPlace: LatLonModel? = null,
    val startPlaceId: String? = null,
    val endPlace: LatLonModel? = null,
    val endPlaceId: String? = null
)
