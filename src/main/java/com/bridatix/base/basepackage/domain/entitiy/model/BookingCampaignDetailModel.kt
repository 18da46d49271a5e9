/*
 * Carries a booking's campaign pricing figures and campaign identity, and flattens them into an
 * Android Parcel and back so the model can pass between components. Reading must mirror writing
 * field for field.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class BookingCampaignDetailModel(
    val price: Double?,
    val priceBeforeCampaign: Int?,
    val discountAmount: Float?,
    val campaignId: String?,
    val campaignName: String?,
) : Parcelable {

    /**
     * Each nullable number is preceded by an int flag, where 0 means null and anything else means
     * a value follows. The two strings carry their own null marker. This order must match
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        if (priceBeforeCampaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceBeforeCampaign)
        }

        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(discountAmount)
        }

        parcel.writeString(campaignId)
        parcel.writeString(campaignName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<BookingCampaignDetailModel> {
        override fun createFromParcel(parcel: Parcel): BookingCampaignDetailModel {
            return BookingCampaignDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingCampaignDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
