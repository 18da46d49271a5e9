/*
 * Describes one discount with an optional name, an optional amount and a required key, and makes
 * it Parcelable. Each nullable field is written as an int marker, 0 for absent and 1 for present,
 * followed by its value only when present; CREATOR reads that same sequence back.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

data class DiscountsModel(
    val name: DiscountNameModel? = null,
    val amount: Float? = Defaults.emptyFloat(),
    val key: String
) : BaseModel(),Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountsModel> = object : Parcelable.Creator<DiscountsModel> {
            override fun createFromParcel(parcel: Parcel): DiscountsModel {
                // For name null, amount 2.5 and key K, the Parcel holds 0, 1, 2.5f, K, so this
                // gives a null name, reads 2.5 after the second marker, then reads K.
                return DiscountsModel(
                    if (parcel.readInt() == 0) null else DiscountNameModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DiscountsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name.writeToParcel(parcel, flags)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(key)
    }

}
