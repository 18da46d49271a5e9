/*
 * Describes one driver badge with a type, a name, an icon and an optional count with its display
 * text, and makes it Parcelable so it can be written alone or inside DriverBadgesInfoModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class DriverBadgeModel(
    val type: Int,
    val badgeName: String,
    val badgeIcon: String,
    val count: Int?,
    val displayCount: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverBadgeModel> = object : Parcelable.Creator<DriverBadgeModel> {
            override fun createFromParcel(parcel: Parcel): DriverBadgeModel {
                // Fields are read in the order writeToParcel writes them. count uses a 0 or 1
                // marker before its value, while displayCount is read as a plain nullable string.
                return DriverBadgeModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DriverBadgeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(badgeName)
        parcel.writeString(badgeIcon)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(displayCount)
    }

}
