/*
 * Carries the coupon screen's options through an Android Parcel. writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. The nullable
 * numbers are each written as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package com.bridatix.menu.coupon.domain

import android.os.Parcel
import android.os.Parcelable

data class CouponArgsModel(
    val isComeFromTripConfirm: Boolean = false,
    val bookingId: Int = 0,
    val pickupLat: Double? = null,
    val pickupLon: Double? = null,
    val appliedCampaignId: String? = null,
    val appliedCouponCode: String? = null,
    val domainType: Int? = null,
) : Parcelable {

    /**
     * The reads must mirror writeToParcel step for step. For example, if pickupLat was null, only
     * a 0 was written, so the double read is skipped and the next int read is pickupLon's flag.
     */
    constructor(parcel: Parcel) : this(
        isComeFromTripConfirm = parcel.readInt() != 0,
        bookingId = parcel.readInt(),
        pickupLat = if (parcel.readInt() == 0) null else parcel.readDouble(),
        pickupLon = if (parcel.readInt() == 0) null else parcel.readDouble(),
        appliedCampaignId = parcel.readString(),
        appliedCouponCode = parcel.readString(),
        domainType = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any nonzero int reads back as true, and only 0 reads back as false.
        parcel.writeInt(if (isComeFromTripConfirm) 1 else 0)
        parcel.writeInt(bookingId)
        if (pickupLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLat)
        }
        if (pickupLon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pickupLon)
        }
        // No presence flag is written for the strings, because writeString and readString carry
        // null themselves.
        parcel.writeString(appliedCampaignId)
        parcel.writeString(appliedCouponCode)
        if (domainType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(domainType)
        }
    }

    /**
     * A result of 0 declares that no file descriptors are held.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponArgsModel> = object : Parcelable.Creator<CouponArgsModel> {
            override fun createFromParcel(parcel: Parcel): CouponArgsModel = CouponArgsModel(parcel)
            override fun newArray(size: Int): Array<CouponArgsModel?> = arrayOfNulls(size)
        }
    }
}
