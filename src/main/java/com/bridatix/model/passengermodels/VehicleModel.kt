/*
 * Describes a vehicle for Android parcelling; type falls back to CAR only when omitted, while an
 * explicit null is still accepted.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.enums.TripVehicleTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleModel(
    val type: TripVehicleTypes? = TripVehicleTypes.CAR,
    val brand: String?,
    val model: String?,
    val year: String?,
    val color: String?
): Parcelable
