/*
 * Immutable record of one transfer history entry: statuses, places, dates, rating, vehicle type
 * and start and end coordinates.
 */
package com.bridatix.menu.activities.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.utils.Defaults

/**
 * Only id is non-null, defaulting to Defaults.emptyNumber(); every other field defaults to null
 * and may be omitted when constructing.
 */
data class TransferHistoryModel(
    val id: Int = Defaults.emptyNumber(),
    val status: Int? = null ,
    val tripId: Int? = null ,
    val tripStatus: Int? = null ,
    val endPlaceName: String? = null ,
    val transferStartDate: String? = null ,
    val tripEndDate: String? = null ,
    val reviewable: Boolean? = null ,
    val stars: Float? = null ,
    val vehicleType: Int? = null,
    val startPlaceId: String? = null,
    val endPlaceId: String? = null,
    val startPoint: LatLonModel? = null,
    val endPoint:   LatLonModel? = null

    )
