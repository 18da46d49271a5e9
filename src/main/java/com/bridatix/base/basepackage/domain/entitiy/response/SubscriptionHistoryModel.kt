/*
 * Holds one subscription history entry and moves it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. The nullable price and invoice are each
 * preceded by an int presence marker.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.model.Invoice

data class SubscriptionHistoryModel(
    val name: String?,
    val price: Float?,
    val startDate: String?,
    val refId: String?,
    val pdf_ready:String?,
    val invoiceUrl:String?,
    val isActiveForCustomer: Boolean,
    val invoice: Invoice? = null
) : BaseModel(), Parcelable {
    /**
     * Reads fields in the write order. For example, a null price leaves a 0 marker, so readFloat
     * is skipped and the next read is startDate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Invoice.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Nullable float is written as a presence flag followed by the value
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(price)
        }
        dest.writeString(startDate)
        dest.writeString(refId)
        dest.writeString(pdf_ready)
        dest.writeString(invoiceUrl)
        // Read back as true for any nonzero int.
        dest.writeInt(if (isActiveForCustomer) 1 else 0)
        dest.writeInt(if (invoice != null) 1 else 0)
        // The invoice body follows only when the marker is 1, which matches the constructor's
        // conditional CREATOR call.
        invoice?.writeToParcel(dest,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Parcelable framework can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionHistoryModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionHistoryModel {
            return SubscriptionHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
