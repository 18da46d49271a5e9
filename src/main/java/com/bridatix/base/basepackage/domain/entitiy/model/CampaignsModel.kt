/*
 * Holds optional credit-card and cash campaign details and writes its own Parcelable form so the
 * pair can travel through a Parcel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CampaignsModel(
    val creditCard: CampaignDetailModel?,
    val cash: CampaignDetailModel?
) : Parcelable {

    /**
     * Credit card is written before cash, and createFromParcel reads in that same order. Changing
     * either order alone would swap or corrupt the two fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        if (creditCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditCard.writeToParcel(dest, flags)
        }

        if (cash == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cash.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignsModel> {
        override fun createFromParcel(parcel: Parcel): CampaignsModel {
            // The first flag read belongs to the credit card and the second to cash. Any nonzero
            // flag means a CampaignDetailModel body follows.
            return CampaignsModel(
                if (parcel.readInt() == 0) null else parcelableCreator<CampaignDetailModel>().createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<CampaignDetailModel>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CampaignsModel?> {
            return arrayOfNulls(size)
        }
    }
}
