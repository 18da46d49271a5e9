/*
 * Holds an invoice reference, a PDF-ready flag and a scenario string. It moves them through a
 * Parcel by writing refId, pdfReady and scenario in that order and reading them back in the same
 * order.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class Invoice(
    private val refId:String?=null,
    private val pdfReady:Boolean?=null,
    private val scenario:String?=null
):Parcelable{
    fun getRefId() = refId
    fun getPdfReady() = pdfReady
    fun getScenario() = scenario

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refId)
        // pdfReady is preceded by a presence flag (0 = null, 1 = present)
        if (pdfReady == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pdfReady) 1 else 0)
        }
        parcel.writeString(scenario)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // The middle argument reads the presence int first. When that int is nonzero, a second
            // int becomes the flag, so true is stored as 1, 1 and false as 1, 0.
            return Invoice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
