/*
 * Immutable bundle of a matched vehicle type with the drawable, title and message a dialog shows.
 */
package com.bridatix.dispatch

import androidx.annotation.DrawableRes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

data class CrossMatchDialogContent(
    val matchedVehicleType: TripVehicleTypes,
    @DrawableRes val iconRes: Int,
    val title: String,
    val message: String,
)
