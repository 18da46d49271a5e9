/*
 * Wraps options in a VehicleListState whose flag is true only for a non-empty list when newRequest
 * is false.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

internal fun toVehicleListState(
    options: List<VehicleOptionsModel>,
    newRequest: Boolean
): TripConfirmVM.VehicleListState {
    return TripConfirmVM.VehicleListState(
        options,
        options.isNotEmpty() && !newRequest
    )
}
