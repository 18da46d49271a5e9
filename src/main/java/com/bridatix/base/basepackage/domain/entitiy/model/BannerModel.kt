/*
 * Carries one banner entry across Android component boundaries by flattening it into a Parcel and
 * rebuilding it in the CREATOR. writeToParcel and createFromParcel must touch the fields in the
 * same order, because a Parcel holds no field names.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BannerDomain
import com.bridatix.base.basepackage.domain.entitiy.type.BannerType
import com.bridatix.base.utils.Defaults

data class BannerModel(
    val id: Int? = Defaults.emptyNumber(),
    val type: BannerType,
    val image: String? = Defaults.emptyString(),
    val domain: BannerDomain?,
    val martiCampaignId: Int = Defaults.emptyNumber()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable values get a presence flag: a null id writes just 0, an id of 7 writes 1
            // then 7, and the reader checks the flag before it reads a value.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // Enums travel as their constant name and come back through valueOf, which throws for
            // a name that is not one of the constants.
            writeString(type.name)
            writeString(image)
            if(domain == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(domain?.name)
            }
            writeInt(martiCampaignId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = BannerType.valueOf(parcel.readString()!!),
                image = parcel.readString(),
                domain = if(parcel.readInt() == 0) null else  BannerDomain.valueOf(parcel.readString()!!),
                martiCampaignId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }

}
