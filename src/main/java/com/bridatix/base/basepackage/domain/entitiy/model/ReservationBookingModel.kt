/*
 * Holds two optional booking values and makes them Parcelable, writing each as a presence flag
 * followed by its value so nulls survive the round trip.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationBookingModel(
    val passengerPenaltyFee :Int? = null,
    val isReservation       :Boolean? = null,
):Parcelable
{
    // Each argument reads its flag first and reads a value only when the flag is nonzero,
    // mirroring writeToParcel; a null fee writes just 0 and reads back as null without consuming a
    // value.
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt() != 0,
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeBuilder: Parcel, flags: Int) = with(writeBuilder) {
        if(passengerPenaltyFee == null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(passengerPenaltyFee)
        }
        if(isReservation==null){
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (isReservation) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationBookingModel> = object : Parcelable.Creator<ReservationBookingModel> {
            override fun createFromParcel(source: Parcel): ReservationBookingModel  = ReservationBookingModel(source)
            override fun newArray(size: Int): Array<ReservationBookingModel?>       = arrayOfNulls(size)
        }
    }
}
