/*
 * Carries a campaign's details and display flags as an Android Parcelable so the whole set can be
 * passed between screens as one value. writeToParcel flattens the fields in a fixed order. The
 * secondary constructor reads them back in that same order, and the CREATOR companion calls that
 * constructor when Android rebuilds the object. Booleans travel as 1 or 0 and the two enums travel
 * by their names.
 */
package com.bridatix.menu.campaign.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType

data class CampaignNavArgsModel(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val cameFromTripConfirm: Boolean = false,
    val claimStatus: ClaimStatusType = ClaimStatusType.NOT_APPLICABLE,
    val campaignSource: CampaignSource,
    val companyId: Int = 0,
    val monthlyRemainingDays: Int,
    val yearlyRemainingDays: Int,
    val discountType: String,
    val discountValue: Int,
    val isFeatured: Boolean = false
) : Parcelable {
    /**
     * Each read must match the position and type of the matching write in writeToParcel, so adding
     * or reordering a field means changing both. The three non-null strings (claim status,
     * campaign source, discount type) are asserted with !!, so the parcel must have come from
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        ClaimStatusType.valueOf(parcel.readString()!!),
        CampaignSource.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Booleans are stored as 1 or 0, and the constructor turns any non-zero int back into
        // true.
        parcel.writeInt(if (cameFromTripConfirm) 1 else 0)
        // Enums are written by name and resolved with valueOf, so a renamed constant would no
        // longer read back.
        parcel.writeString(claimStatus.name)
        parcel.writeString(campaignSource.name)
        parcel.writeInt(companyId)
        parcel.writeInt(monthlyRemainingDays)
        parcel.writeInt(yearlyRemainingDays)
        parcel.writeString(discountType)
        parcel.writeInt(discountValue)
        parcel.writeInt(if (isFeatured) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<CampaignNavArgsModel> {
        override fun createFromParcel(parcel: Parcel): CampaignNavArgsModel {
            return CampaignNavArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<CampaignNavArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
