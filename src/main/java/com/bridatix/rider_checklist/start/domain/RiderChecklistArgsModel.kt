/*
 * Holds a vehicle status and an optional array of availability entries, so both can be put into an
 * Android Bundle or Intent as one object.
 */
package com.bridatix.rider_checklist.start.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleStatusModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiderChecklistArgsModel(
    val vehicleStatus: VehicleStatusModel,
    val listAvailables : Array<ListAvailablesModel>?
) : Parcelable
