/*
 * Latitude and longitude pair made Parcelable by hand so it can be written into and read back from
 * an Android Parcel.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import android.os.Parcel
import android.os.Parcelable

data class PickupLocation(
    val lat: Double,
    val lon: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
    }

    companion object CREATOR : Parcelable.Creator<PickupLocation> {
        override fun createFromParcel(parcel: Parcel): PickupLocation {
            // Reads lat before lon to match the write order in writeToParcel; changing the order
            // on either side would swap the coordinates.
            return PickupLocation(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PickupLocation?> {
            return arrayOfNulls(size)
        }
    }
}
