/*
 * Holds one claimable campaign's schedule, discount terms, usage counters and optional localized
 * details, and carries it between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order.
 * Both lists must change together, because reordering either one shifts every later value into the
 * wrong field. CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class ClaimableCampaigns(
    val startTime: String,
    val endTime: String,
    val detailFilePath: String,
    val campaignType: String,
    val discountOn: String,
    val discountType: String,
    val discountValue: Int,
    val maxUsableTime: Int,
    val remainingUsableTime: Int,
    val usable: Boolean,
    val campaignId: Int,
    val claimStatus: Int,
    val companyId: Int,
    val detailLang: String? = null,
    val detailImageUrl: String? = null,
    val detailTitle: String? = null,
    val detailDescription: String? = null,
    val monthlyRemainingDays: Int,
    val yearlyRemainingDays: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimableCampaigns> = Creator()
    }

    class Creator : Parcelable.Creator<ClaimableCampaigns> {
        override fun createFromParcel(parcel: Parcel): ClaimableCampaigns {
            // The !! on the first six strings matches their non-null properties, so a parcel
            // written in another order would throw here. The four detail strings stay nullable
            // because writeString also accepts null.
            return ClaimableCampaigns(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClaimableCampaigns?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(detailFilePath)
        dest.writeString(campaignType)
        dest.writeString(discountOn)
        dest.writeString(discountType)
        dest.writeInt(discountValue)
        dest.writeInt(maxUsableTime)
        dest.writeInt(remainingUsableTime)
        // Stored as 1 or 0 and decoded by readInt() != 0, so any nonzero value reads back as true.
        dest.writeInt(if (usable) 1 else 0)
        dest.writeInt(campaignId)
        dest.writeInt(claimStatus)
        dest.writeInt(companyId)
        dest.writeString(detailLang)
        dest.writeString(detailImageUrl)
        dest.writeString(detailTitle)
        dest.writeString(detailDescription)
        dest.writeInt(monthlyRemainingDays)
        dest.writeInt(yearlyRemainingDays)
    }
}
