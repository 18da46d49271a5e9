/*
 * Describes a promotion and makes it Parcelable; every field has a default, with -1 marking unset
 * numbers and null marking unset text.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class PromoModel(
    val id: Int = -1,
    val code: String? = null,
    val title: String? = null,
    val description: String? = null,
    val rewardType: Int = -1,
    val rewardAmount: String? = null ,
):Parcelable
{
    // Reads id, three strings, reward type and amount in the same order writeToParcel writes them,
    // so both sides must change together.
    constructor(source: Parcel) : this(
    source.readInt(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readInt(),
    source.readString()
)

    override fun describeContents() = 0

    // Strings are written directly, so a null code, title, description or amount comes back as
    // null.
    override fun writeToParcel(writeBuilder: Parcel, flags: Int) = with(writeBuilder) {
        writeInt(id)
        writeString(code)
        writeString(title)
        writeString(description)
        writeInt(rewardType)
        writeString(rewardAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoModel> = object : Parcelable.Creator<PromoModel> {
            override fun createFromParcel(source: Parcel): PromoModel  = PromoModel(source)
            override fun newArray(size: Int): Array<PromoModel?>       = arrayOfNulls(size)
        }
    }
}
