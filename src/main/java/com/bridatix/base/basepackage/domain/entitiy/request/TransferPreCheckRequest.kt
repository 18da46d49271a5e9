/*
 * Holds a transfer's start and end, each given as an optional coordinate model, an optional place
 * ID, or both.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

/**
 * Every field defaults to null, so callers set only the fields they have.
 */
data class TransferPreCheckRequest(
    val startPlace: LatLonModel? = null,
    val startPlaceId: String? = null,
    val endPlace: LatLonModel? = null,
    val endPlaceId: String? = null
)
