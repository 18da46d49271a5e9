/*
 * Carries a discount name as two strings, tr and en, and makes it Parcelable. writeToParcel writes
 * tr then en, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.utils.Defaults

data class DiscountNameModel(
    val tr: String= Defaults.emptyString(),
    val en: String= Defaults.emptyString()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountNameModel> = object : Parcelable.Creator<DiscountNameModel> {
            override fun createFromParcel(parcel: Parcel): DiscountNameModel {
                // The !! on each read makes this throw if a null string sits in either slot.
                return DiscountNameModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DiscountNameModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tr)
        parcel.writeString(en)
    }

}
