/*
 * Extends CommonData over CourierVehicleOptionsModel with two optional constructor properties,
 * priceInfo and wallet, both defaulting to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

/**
 * Because every parameter has a default, a call with no arguments is valid and leaves both
 * properties null.
 */
class GetCourierVehicleOptionsResponse(
    // Courier prices keyed by vehicle type id, e.g. {"1": {...}}.
    val priceInfo: Map<TripVehicleTypes, CourierPriceInfoModel>? = null,
    val wallet: CourierWalletModel? = null
) : CommonData<CourierVehicleOptionsModel>()
