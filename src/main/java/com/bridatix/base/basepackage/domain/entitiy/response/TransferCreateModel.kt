/*
 * Holds transfer creation data: vehicle options, a polyline string, a start date, start and end
 * points, and four optional integer settings. Every field defaults to null, and @Parcelize
 * generates the Parcel code.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferCreateModel(
    val id:Int?=null,
    val vehicleOptions: List<TransferVehicleOptionModel>? = null,
    val polylinePoints: String? = null,
    val transferStartDate: String? = null,
    val startPoint: LatLonModel? = null,
    val endPoint: LatLonModel? = null,
    val minMinutes: Int? = null,
    val maxDays: Int? = null,
    val hardReminderInMinutes: Int? = null,
    val minHoursBetweenReservations: Int? = null
):Parcelable{
    // First configured value, in order of priority
    val finalConfigValue: Int? get() {
        // Returns the first non-null value. For example, null minMinutes and a maxDays of 3 give
        // 3, even when later fields are set; all null gives null.
        return minMinutes ?: maxDays ?: hardReminderInMinutes ?: minHoursBetweenReservations
    }
}
