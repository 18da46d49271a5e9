/*
 * Flattens a transfer booking's optional fields into a Parcel and rebuilds them in the same order.
 * Each nullable Int or Boolean gets a 0/1 presence flag before its value, while transferNotes
 * relies on Parcel's own handling of null strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferBookingModel(
    val isTransfer: Boolean? = null,
    val passengerPenaltyFee: Int? = null,

    @SerializedName("transferNote")
    val transferNotes: String? = null,
    val transferId: Int? = null

): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean is stored as two ints: true gives 1,1; false gives 1,0; null gives only 0.
        if (isTransfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTransfer) 1 else 0)
        }
        if (passengerPenaltyFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerPenaltyFee)
        }

        // This string sits between two flagged ints, so moving it must be mirrored in the reading
        // constructor.
        parcel.writeString(transferNotes)

        if (transferId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferBookingModel> {
        override fun createFromParcel(parcel: Parcel): TransferBookingModel {
            return TransferBookingModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferBookingModel?> {
            return arrayOfNulls(size)
        }
    }
}
