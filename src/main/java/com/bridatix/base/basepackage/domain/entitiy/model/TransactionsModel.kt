/*
 * Carries one transaction record between Android components by flattening it into a Parcel and
 * rebuilding it. The secondary constructor reads the fields in the same order that writeToParcel
 * writes them, and the CREATOR companion calls that constructor. Each nullable total and invoice
 * is preceded by a 0/1 presence flag, so both sides must change together.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionsModel(
    val amount: Float,
    val note: String,
    val transactionTime: String,
    val txId: Int,
    val type: String?,
    val total: Int? = 40,
    val invoiceUrl: String?,
    val refId: String?,
    val invoice: Invoice? = null
): Parcelable {
    /**
     * The default of total is never used here, because a value or null is always passed. Note and
     * transactionTime throw NullPointerException if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Invoice.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(note)
        parcel.writeString(transactionTime)
        parcel.writeInt(txId)
        parcel.writeString(type)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeString(invoiceUrl)
        parcel.writeString(refId)
        // After flag 1, the invoice writes its own fields inline, and the reader passes the same
        // position to Invoice.CREATOR.
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionsModel> {
        override fun createFromParcel(parcel: Parcel): TransactionsModel {
            return TransactionsModel(parcel)
        }

        override fun newArray(size: Int): Array<TransactionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
