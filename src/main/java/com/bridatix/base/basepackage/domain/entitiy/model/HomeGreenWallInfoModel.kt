/*
 * Wraps the optional campaigns group for Parcel transport. It writes a presence int and, when
 * campaigns is present, hands the rest of the stream to HomeGreenWallCampaignsModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class HomeGreenWallInfoModel(
    val campaigns: HomeGreenWallCampaignsModel?=null
):BaseModel(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (campaigns == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        campaigns.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGreenWallInfoModel> {
        override fun createFromParcel(parcel: Parcel): HomeGreenWallInfoModel {
            // A leading 0 yields null campaigns and nothing more is read. Any other value passes
            // the parcel to the nested CREATOR, which reads both lists.
            return HomeGreenWallInfoModel(
                if (parcel.readInt() == 0) null else HomeGreenWallCampaignsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeGreenWallInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
