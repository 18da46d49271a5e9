/*
 * Holds the arguments for the rider main screen as a Parcelable data class, and overrides equality
 * and hashing so that two instances whose arrays have equal contents compare equal and hash alike.
 */
package com.bridatix.rider.domain

import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RiderMainArgsModel(
    val listAvailables: Array<ListAvailablesModel>?,
    val cameFromDomainSelection: Boolean,
    val customerHasRide: CustomerHasRideModel?
) : Parcelable {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RiderMainArgsModel

        // A null array and a non-null array are unequal, while two null arrays count as equal.
        if (listAvailables != null) {
            if (other.listAvailables == null) return false
            if (!listAvailables.contentEquals(other.listAvailables)) return false
        } else if (other.listAvailables != null) return false
        if (cameFromDomainSelection != other.cameFromDomainSelection) return false
        if (customerHasRide != other.customerHasRide) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals: it starts from the array's content hash (0 for null), then folds in each
        // further field with the multiplier 31.
        var result = listAvailables?.contentHashCode() ?: 0
        result = 31 * result + cameFromDomainSelection.hashCode()
        result = 31 * result + (customerHasRide?.hashCode() ?: 0)
        return result
    }
}
