/*
 * Holds an optional offer price and writes it to a Parcel as a presence flag followed by the int.
 * The creator reads these back in the same order. TransferEditModel embeds this model by calling
 * these methods directly.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

data class TransferPaymentDetailsModel(
    val offerPrice: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0/1) followed by the value
        if (offerPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerPrice)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferPaymentDetailsModel> {
        override fun createFromParcel(parcel: Parcel) =
            TransferPaymentDetailsModel(if (parcel.readInt() == 0) null else parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<TransferPaymentDetailsModel>(size)
    }
}
