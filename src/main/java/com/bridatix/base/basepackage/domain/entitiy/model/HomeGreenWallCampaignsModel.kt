/*
 * Groups campaigns into a cash list and a credit-card list and carries both through a Parcel. Each
 * list is written after a presence int as its size, followed by each element's own writeToParcel
 * output. createFromParcel rebuilds each list by calling HomeGreenWallCampaignModel.CREATOR size
 * times, so the single-campaign model owns the element layout.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class HomeGreenWallCampaignsModel(
    val cash:List<HomeGreenWallCampaignModel>?=null,
    val creditCard: List<HomeGreenWallCampaignModel>?=null
):BaseModel(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, its size and then its items
        if (cash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 and then size 0, and it reads back as an empty list. A null
            // list writes only 0.
            parcel.writeInt(cash.size)
            for (model in cash) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (creditCard == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(creditCard.size)
        for (model in creditCard) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGreenWallCampaignsModel> {
        override fun createFromParcel(parcel: Parcel): HomeGreenWallCampaignsModel {
            // cash must be read before creditCard because elements sit back to back with no
            // separators. For example, a cash list of two items is read as flag 1, size 2, then
            // two full campaign records, and only after that comes the creditCard flag.
            val cash = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<HomeGreenWallCampaignModel>(size)
                for (i in 0 until size) {
                    list.add(HomeGreenWallCampaignModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val creditCard = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<HomeGreenWallCampaignModel>(size)
                for (i in 0 until size) {
                    list.add(HomeGreenWallCampaignModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return HomeGreenWallCampaignsModel(cash, creditCard)
        }

        override fun newArray(size: Int): Array<HomeGreenWallCampaignsModel?> {
            return arrayOfNulls(size)
        }
    }
}
