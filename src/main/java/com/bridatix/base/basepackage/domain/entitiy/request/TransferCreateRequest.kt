/*
 * Carries a transfer's start date, start and end places and a position; each place can be given as
 * an id or as coordinates.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class TransferCreateRequest(
    val startedDate: String? = null,
    val startPlace: LatLonModel? = null,
    val startPlaceId: String? = null,
    val endPlace: LatLonModel? = null,
    val endPlaceId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
