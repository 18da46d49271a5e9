/*
 * Carries a reservation's card and offer-price details across Android Parcels. It writes and reads
 * each field by hand in one fixed order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationPaymentDetailsModel(
    val cardId: Int? = null,
    val cardLabel: String?,
    val cardProvider: Int?,
    val lastFourDigits: String?,
    val offerPrice: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable Int is written as a flag (0 for null, 1 for present) followed by the value
        // only when present, so null takes one int while 7 takes two: 1 then 7.
        if (cardId == null) writeInt(0) else { writeInt(1); writeInt(cardId) }
        writeString(cardLabel)
        if (cardProvider == null) writeInt(0) else { writeInt(1); writeInt(cardProvider) }
        writeString(lastFourDigits)
        if (offerPrice == null) writeInt(0) else { writeInt(1); writeInt(offerPrice) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationPaymentDetailsModel> = object : Parcelable.Creator<ReservationPaymentDetailsModel> {
            override fun createFromParcel(source: Parcel): ReservationPaymentDetailsModel  {
                // Reads mirror writeToParcel field for field: the flag comes first, and the value
                // is read only when the flag is nonzero; any change of order on one side shifts
                // every later field.
                val cardId = if (source.readInt() == 0) null else source.readInt()
                val cardLabel = source.readString()
                val cardProvider = if (source.readInt() == 0) null else source.readInt()
                val lastFourDigits = source.readString()
                val offerPrice = if (source.readInt() == 0) null else source.readInt()
                return ReservationPaymentDetailsModel(cardId, cardLabel, cardProvider, lastFourDigits, offerPrice)
            }

            // Gives the framework a null-filled array of the requested size.
            override fun newArray(size: Int): Array<ReservationPaymentDetailsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
