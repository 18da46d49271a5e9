/*
 * Packs a booking flag, a business type, two strings and three optional numbers into a Parcel and
 * rebuilds them from it. The Parcel constructor and writeToParcel must read and write in the same
 * order, and CREATOR hands parcels to that constructor.
 */
package com.bridatix.trip.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class SecurityCenterArgsModel(
    val isBooking: Boolean = false,
    val type: BusinessType = BusinessType.TAG,
    val status: String = "",
    val actionType: String = "",
    val vehicleType: Int? = null,
    val driverRate: Float? = null,
    val progress: Int? = null
):Parcelable {
    /**
     * Reads in writeToParcel's order. Each nullable field starts with an int flag, so a zero flag
     * yields null without reading a value. BusinessType.valueOf throws if the stored name matches
     * no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        BusinessType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBooking) 1 else 0)
        parcel.writeString(type.name)
        parcel.writeString(status)
        parcel.writeString(actionType)
        // A null value writes only flag 0; a set value writes flag 1 and then the value.
        if (vehicleType != null) {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        } else {
            parcel.writeInt(0)
        }
        if (driverRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(driverRate)
        } else {
            parcel.writeInt(0)
        }
        if (progress != null) {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SecurityCenterArgsModel> {
        override fun createFromParcel(parcel: Parcel): SecurityCenterArgsModel {
            return SecurityCenterArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<SecurityCenterArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
