/*
 * Carries two flags about a customer's ride and reservation, parceled as two Ints in declaration
 * order.
 */
package com.bridatix.widget.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerHasRideData(
    val hasRide : Boolean,
    val hasReservation : Boolean
) : Parcelable {
    /**
     * Any nonzero Int reads as true, matching the 1 or 0 written by writeToParcel. The reads must
     * stay in the same order as the writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasRide) 1 else 0)
        parcel.writeInt(if (hasReservation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerHasRideData> {
        override fun createFromParcel(parcel: Parcel): CustomerHasRideData {
            return CustomerHasRideData(parcel)
        }

        override fun newArray(size: Int): Array<CustomerHasRideData?> {
            return arrayOfNulls(size)
        }
    }
}
