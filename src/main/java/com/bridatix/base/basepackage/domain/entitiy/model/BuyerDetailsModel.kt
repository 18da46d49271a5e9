/*
 * Holds a buyer's id, identity number and name, mapped from snake_case JSON keys by Gson and made
 * Parcelable by hand. writeToParcel and Creator must agree on field order, since Parcel values are
 * read back by position.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class BuyerDetailsModel(
    @SerializedName("buyer_id")
    val buyerId:String,
    @SerializedName("identity_number")
    val identityNumber:String,
    @SerializedName("buyer_name")
    val buyerName:String,
):BaseModel(),Parcelable{
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerDetailsModel> = Creator()
    }

    class Creator : Parcelable.Creator<BuyerDetailsModel> {
        override fun createFromParcel(parcel: Parcel): BuyerDetailsModel {
            // Reads the strings in the order writeToParcel wrote them; !! throws if any read
            // returns null.
            return BuyerDetailsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuyerDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buyerId)
        dest.writeString(identityNumber)
        dest.writeString(buyerName)
    }

}
