/*
 * Parcelable arguments passed by actionVehicleDialogFR: scooter code and photo link.
 */
package com.bridatix.vehicle_photo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehiclePhotoArgsModel(
    val scooterCode: String,
    val vehiclePhotoLink: String
): Parcelable
