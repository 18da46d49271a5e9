/*
 * Holds one campaign entry and moves it through an Android Parcel. writeToParcel first writes the
 * five strings. It then writes each nullable number and the Boolean as a presence int followed by
 * the value. The CREATOR reads fields back in exactly that order, so the writer and the reader
 * must be changed together.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class HomeGreenWallCampaignModel(
    val id:String?=null,
    val promoCode: String? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val type: Int? = null,
    val vehicleType: Int? = null,
    val refId:Int?=null,
    val isShowMainPage:Boolean?=null
):BaseModel(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(promoCode)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(buttonText)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
        if (refId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refId)
        }
        // The Boolean takes two ints: a presence int, then 1 for true or 0 for false. False writes
        // 1, 0, true writes 1, 1, and null writes only 0 and returns early.
        if (isShowMainPage == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isShowMainPage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGreenWallCampaignModel> {
        override fun createFromParcel(parcel: Parcel): HomeGreenWallCampaignModel {
            // The arguments are positional, and each read consumes the next string or int, so they
            // must follow both the constructor order and the write order. For example, type null
            // and vehicleType 3 are stored as 0, 1, 3, which reads back as null and 3.
            return HomeGreenWallCampaignModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<HomeGreenWallCampaignModel?> {
            return arrayOfNulls(size)
        }
    }
}
