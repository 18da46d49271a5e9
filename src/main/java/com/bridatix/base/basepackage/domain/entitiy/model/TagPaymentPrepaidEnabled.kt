/*
 * Holds a string value and an optional vehicle type, which Gson reads from the "value" and
 * "vehicleType" keys, and writes them to an Android Parcel by hand. writeToParcel and CREATOR
 * share one layout: the string, then an int marker, then the vehicle type only when the marker is
 * nonzero.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagPaymentPrepaidEnabled(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagPaymentPrepaidEnabled> {
        override fun createFromParcel(parcel: Parcel): TagPaymentPrepaidEnabled {
            return TagPaymentPrepaidEnabled(
                parcel.readString(),
                // A 0 marker means vehicleType was null; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagPaymentPrepaidEnabled?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // Without the marker the reader could not tell null from a number. For example,
        // vehicleType 5 writes 1 and then 5, while null writes only 0.
        if (vehicleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleType)
        }
    }
}
