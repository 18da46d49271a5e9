/*
 * Wraps an optional list of integer vehicle types; Parcelize generates the Parcelable code.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnabledVehiclesModel(
    val vehicleTypes: List<Int>?,
): Parcelable
