/*
 * Packs a business type and two boolean flags into a Parcel and rebuilds them. The Parcel
 * constructor must read the enum name and the two ints in the order writeToParcel writes them.
 */
package com.bridatix.trip.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class TripFragmentArgsModel(
    val businessType: BusinessType,
    val isToros: Boolean = false,
    val isTransfer: Boolean = false,
):Parcelable {
    constructor(parcel: Parcel) : this(
        BusinessType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessType.name)
        // Booleans go out as 1 or 0 ints, and the constructor maps any nonzero value back to true.
        parcel.writeInt(if (isToros) 1 else 0)
        parcel.writeInt(if (isTransfer) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripFragmentArgsModel> {
        override fun createFromParcel(parcel: Parcel): TripFragmentArgsModel {
            return TripFragmentArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<TripFragmentArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
