/*
 * Pairs a payment type code with optional card details and parcels both, nesting the card model's
 * own parcel format inside this one.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class BookingPaymentInfoModel(
    val type: Int?,
    val detail: BookingPaymentCardInfoModel? = null
) : Parcelable {

    /**
     * The detail flag must be read before delegating to the card CREATOR, which then consumes
     * exactly the fields that the card's writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BookingPaymentCardInfoModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        // Writing the card to the same parcel keeps its bytes inline, right after its presence
        // flag.
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingPaymentInfoModel> {
        override fun createFromParcel(parcel: Parcel): BookingPaymentInfoModel {
            return BookingPaymentInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingPaymentInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
