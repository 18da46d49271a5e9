/*
 * Describes a trip vehicle by brand, model, year, colour, plate and optional location.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; type is CAR unless another value is given.
 */
@Parcelize
data class VehicleModel(
    val type: TripVehicleTypes? = TripVehicleTypes.CAR,
    val brand: String?,
    val model: String?,
    val year: String?,
    val color: String?,
    val plate: String?,
    val location: LatLonModel? = null
) : Parcelable
