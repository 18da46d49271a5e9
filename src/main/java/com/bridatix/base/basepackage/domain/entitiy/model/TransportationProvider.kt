/*
 * Wraps a provider value and an optional vehicle type so they can pass through a Parcel, writing
 * and reading the two fields in the same order.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransportationProvider(
    @SerializedName("value")

    val value: String? = null,
    @SerializedName("vehicleType")

    val vehicleType: Int? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransportationProvider> {
        override fun createFromParcel(parcel: Parcel): TransportationProvider {
            return TransportationProvider(parcel)
        }

        override fun newArray(size: Int): Array<TransportationProvider?> {
            return arrayOfNulls(size)
        }
    }
}
