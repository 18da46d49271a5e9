/*
 * Holds an optional latitude and longitude, read from the JSON keys "lat" and "lon". It can be
 * passed between Android components through a Parcel and turned into a Maps LatLng. The Parcel
 * constructor reads exactly what writeToParcel writes: latitude first, then longitude, each as an
 * int flag followed by a double only when the flag is 1.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class MyLocation(
    @SerializedName("lat")
    val latitude: Double? = null,
    @SerializedName("lon")
    val longitude: Double? = null
) : BaseModel(), Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Keep this write order in step with the Parcel constructor, or the fields would be read back
     * swapped or misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyLocation> {
        override fun createFromParcel(parcel: Parcel): MyLocation {
            return MyLocation(parcel)
        }

        override fun newArray(size: Int): Array<MyLocation?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Returns null if either coordinate is missing, so a half-filled location never becomes a LatLng.
 */
fun MyLocation.asLatLng(): LatLng? {
    if (latitude == null || longitude == null) return null

    return LatLng(latitude, longitude)
}
