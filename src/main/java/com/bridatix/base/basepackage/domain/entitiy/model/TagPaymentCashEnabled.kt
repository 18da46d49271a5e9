/*
 * Carries a string value and an optional vehicle type, which Gson fills from the "value" and
 * "vehicleType" keys, and writes them to an Android Parcel by hand. CREATOR must read the fields
 * in the order writeToParcel writes them: the string, then an int marker, then the int only when
 * the marker is not 0.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagPaymentCashEnabled(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagPaymentCashEnabled> {
        override fun createFromParcel(parcel: Parcel): TagPaymentCashEnabled {
            return TagPaymentCashEnabled(
                parcel.readString(),
                // A 0 marker means vehicleType was null; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagPaymentCashEnabled?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // A marker is needed because a plain Int cannot hold null. For example, vehicleType 3
        // writes 1 and then 3, while null writes only 0.
        if (vehicleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleType)
        }
    }
}
