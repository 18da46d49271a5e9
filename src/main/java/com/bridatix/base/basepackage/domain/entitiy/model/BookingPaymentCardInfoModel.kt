/*
 * Describes the card used to pay for a booking and moves it through an Android Parcel.
 * BookingPaymentInfoModel writes it inline inside its own parcel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class BookingPaymentCardInfoModel(
    val lastFourDigits: String?,
    val cardLabel: String?,
    val cardProvider: Int? = -1,
    val isInstruction: Boolean? = null
) : Parcelable {

    /**
     * Masks the card for display. When lastFourDigits is null, String.format renders it as "****
     * null".
     */
    val cardNumber: String
        get() = String.format("**** %s", lastFourDigits)


    /**
     * Reads fields in write order: two strings, then a flag-prefixed cardProvider, then a
     * flag-prefixed isInstruction, whose stored int is 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastFourDigits)
        parcel.writeString(cardLabel)
        if (cardProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardProvider)
        }

        // A nullable Boolean takes two ints: the presence flag, then its value as 1 or 0.
        if (isInstruction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInstruction) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingPaymentCardInfoModel> {
        override fun createFromParcel(parcel: Parcel): BookingPaymentCardInfoModel {
            return BookingPaymentCardInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingPaymentCardInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
