/*
 * Carries a call-to-action type and value. It passes them through a Parcel as two strings, written
 * and read back in the same order: type, then value.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class PassengerCampaignCtaActionModel(
    val type: String? = null,
    val value:String = "",
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string in the value slot. Parcels made by
     * writeToParcel always hold a non-null value there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerCampaignCtaActionModel> {
        override fun createFromParcel(parcel: Parcel): PassengerCampaignCtaActionModel {
            return PassengerCampaignCtaActionModel(parcel)
        }

        override fun newArray(size: Int): Array<PassengerCampaignCtaActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
