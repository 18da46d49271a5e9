/*
 * Groups a driver's badges with an optional tier and makes the set Parcelable. writeToParcel
 * writes the badge count, each badge in order, then a marker and the tier. CREATOR reads the
 * count, rebuilds that many badges, then reads the tier, which can only be found after all the
 * badges.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class DriverBadgesInfoModel(
    val badges: List<DriverBadgeModel> = emptyList(),
    val tier: Int?=null
): Parcelable {
    /**
     * True when there is at least one badge or the tier is 1 to 4. A null tier counts as no tier,
     * so no badges with tier 5 gives false.
     */
    fun hasContent(): Boolean = badges.isNotEmpty() || tier in 1..4

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverBadgesInfoModel> = object : Parcelable.Creator<DriverBadgesInfoModel> {
            override fun createFromParcel(parcel: Parcel): DriverBadgesInfoModel {
                val badgesSize = parcel.readInt()
                val badges = ArrayList<DriverBadgeModel>(
                    badgesSize
                )
                repeat(badgesSize) {
                    badges.add(DriverBadgeModel.CREATOR.createFromParcel(parcel))
                }
                return DriverBadgesInfoModel(
                    badges = badges,
                    tier = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DriverBadgesInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(badges.size)
        badges.forEach { item -> item.writeToParcel(parcel, flags) }
        if (tier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tier)
        }
    }

}
