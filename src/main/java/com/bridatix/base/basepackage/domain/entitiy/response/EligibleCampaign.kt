/*
 * Carries a campaign's id, discount amounts, discount type and text between Android components
 * through a Parcel. Each nullable Int and Double field is written as a 0/1 presence flag, followed
 * by the value only when it is present. The two strings go through writeString. createFromParcel
 * must consume the fields in exactly the order writeToParcel emits them.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

data class EligibleCampaign(
    val campaignId: Int?,
    val discount: Double?,
    val priceWithoutDiscount: Double?,
    val priceAfterDiscount: Double?,
    val discountType: Int?,
    val campaignTitle: String?,
    val campaignDetail: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, campaignId 7 writes 1 then 7. A null discount writes just 0 and no double,
        // so the next field's flag follows immediately.
        if (campaignId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(campaignId)
        }
        if (discount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(discount)
        }
        if (priceWithoutDiscount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(priceWithoutDiscount)
        }
        if (priceAfterDiscount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(priceAfterDiscount)
        }
        if (discountType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountType)
        }
        dest.writeString(campaignTitle)
        dest.writeString(campaignDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EligibleCampaign> {
        override fun createFromParcel(parcel: Parcel): EligibleCampaign {
            // Each nullable field reads its flag first. A 0 flag yields null and skips the value
            // read, which keeps the parcel position aligned with what the writer produced.
            return EligibleCampaign(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EligibleCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
