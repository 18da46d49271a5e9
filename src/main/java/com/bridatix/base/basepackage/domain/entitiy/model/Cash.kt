/*
 * Wraps one nullable isDefault flag that Gson maps from the "isDefault" JSON key and that Android
 * can pass as a Parcelable, using the same presence-flag encoding as CardListModel.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

data class Cash(
    @SerializedName("isDefault")
    val isDefault: Boolean? = Defaults.emptyBoolean()
) : Parcelable {
    // A presence flag precedes the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Writes 0 for null, otherwise 1 followed by 1 for true or 0 for false, which is exactly the
     * sequence the Parcel constructor consumes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isDefault.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cash> {
        override fun createFromParcel(parcel: Parcel): Cash {
            return Cash(parcel)
        }

        override fun newArray(size: Int): Array<Cash?> {
            return arrayOfNulls(size)
        }
    }
}
