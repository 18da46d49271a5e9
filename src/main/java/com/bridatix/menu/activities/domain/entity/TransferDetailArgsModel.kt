/*
 * Parcelable navigation argument carrying a transfer id and an active flag, with isActive
 * defaulting to false when omitted. The boolean is written as int 1 or 0 after the id and is read
 * back as true for any nonzero value, so both methods must keep the same order.
 */
package com.bridatix.menu.activities.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferDetailArgsModel(
    val transferId: Int,
    val isActive: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        transferId = parcel.readInt(),
        isActive = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transferId)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferDetailArgsModel> {
        override fun createFromParcel(parcel: Parcel): TransferDetailArgsModel {
            return TransferDetailArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferDetailArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
