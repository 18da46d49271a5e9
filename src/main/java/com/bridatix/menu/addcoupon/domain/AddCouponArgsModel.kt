/*
 * Carries coupon arguments (input mode, optional campaign and optional coordinates) through an
 * Android Parcel. The secondary constructor must read fields in the exact order writeToParcel
 * writes them, and CREATOR is what Android uses to rebuild instances.
 */
package com.bridatix.menu.addcoupon.domain

import android.os.Parcel
import android.os.Parcelable

data class AddCouponArgsModel(
    val mode: CouponInputMode = CouponInputMode.ADD_COUPON,
    val campaignId: String? = null,
    val campaignName: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
) : Parcelable {
    /**
     * A 0 flag reads the coordinate as null, otherwise a double follows. Throws if the mode string
     * is missing or not an enum name.
     */
    constructor(parcel: Parcel) : this(
        mode = CouponInputMode.valueOf(parcel.readString()!!),
        campaignId = parcel.readString(),
        campaignName = parcel.readString(),
        lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
        lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        dest.writeString(campaignId)
        dest.writeString(campaignName)
        // An int presence flag comes before each nullable double: lat=null, lon=2.5 writes 0, then
        // 1, 2.5.
        if (lat == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(lat) }
        if (lon == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(lon) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddCouponArgsModel> {
        override fun createFromParcel(parcel: Parcel): AddCouponArgsModel = AddCouponArgsModel(parcel)
        override fun newArray(size: Int): Array<AddCouponArgsModel?> = arrayOfNulls(size)
    }
}
