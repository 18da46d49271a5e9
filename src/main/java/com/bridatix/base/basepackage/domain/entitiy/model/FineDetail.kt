/*
 * Describes one fine on a booking, with integer reason and status codes and dates kept as unparsed
 * strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Defaults

/**
 * The last three fields have no defaults, so every caller must pass them, even as null.
 */
data class FineDetail(
    val bookingId: Int = Defaults.emptyNumber(),
    val fineAmount: Int = Defaults.emptyNumber(),
    val fineCreatedDate: String = Defaults.emptyString(),
    val fineReason: Int = Defaults.emptyNumber(),
    val fineStatus: Int = Defaults.emptyNumber(),
    val debtCreatedDate: String = Defaults.emptyString(),
    val vehicleType: TripVehicleTypes?,
    val startAddress: LocationSearchResultModel?,
    val endAddress:LocationSearchResultModel?,
)
