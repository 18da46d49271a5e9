/*
 * Holds a chosen pick-up date and time as strings. It writes them to a Parcel date first, then
 * time, the same order createFromParcel reads them back.
 */
package com.bridatix.tag_reservation.pick_up_time

import android.os.Parcel
import android.os.Parcelable

data class PickUpDateData(
    val date: String,
    val time: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpDateData> {
        override fun createFromParcel(parcel: Parcel): PickUpDateData {
            return PickUpDateData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PickUpDateData?> {
            return arrayOfNulls(size)
        }
    }
}
