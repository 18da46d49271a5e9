/*
 * Holds optional booking and trip status codes plus two booleans, parceled in declaration order.
 * The Parcel constructor, used by CREATOR, must read in the same order that writeToParcel writes.
 */
package com.bridatix.widget.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PassengerInfoData(
    val bookingStatus: Int?,
    val tripStatus: Int?,
    val hasBooking: Boolean,
    val hasTrip : Boolean
) : Parcelable {
    /**
     * Each status is a presence flag followed by the value. A null status takes one Int and a set
     * status takes two; for example, bookingStatus 3 is written as 1 then 3.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bookingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingStatus)
        }
        if (tripStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripStatus)
        }
        parcel.writeInt(if (hasBooking) 1 else 0)
        parcel.writeInt(if (hasTrip) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PassengerInfoData> {
        override fun createFromParcel(parcel: Parcel): PassengerInfoData {
            return PassengerInfoData(parcel)
        }

        override fun newArray(size: Int): Array<PassengerInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
