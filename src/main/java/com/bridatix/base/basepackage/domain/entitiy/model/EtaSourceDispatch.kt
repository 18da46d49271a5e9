/*
 * Holds a text value paired with an optional vehicle type. Gson fills it through the
 * SerializedName keys, and it can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the string and then a flagged Int, mirroring writeToParcel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EtaSourceDispatch(
    @SerializedName("value") val value: String? = null,
    @SerializedName("vehicleType") val vehicleType: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // A null vehicleType writes only 0, so the reader must check the flag before reading an
        // Int; a value of 3 writes 1 and then 3.
        if (vehicleType != null) { parcel.writeInt(1); parcel.writeInt(vehicleType) } else parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EtaSourceDispatch> {
        override fun createFromParcel(parcel: Parcel): EtaSourceDispatch = EtaSourceDispatch(parcel)
        override fun newArray(size: Int): Array<EtaSourceDispatch?> = arrayOfNulls(size)
    }
}
