/*
 * Holds a string value and an optional vehicle type, which Gson maps from the "value" and
 * "vehicleType" keys, and writes them to an Android Parcel by hand. createFromParcel only rebuilds
 * the object correctly if it reads the string, the presence marker and then the optional int in
 * the order writeToParcel writes them.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagPaymentCreditCardEnabled(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagPaymentCreditCardEnabled> {
        override fun createFromParcel(parcel: Parcel): TagPaymentCreditCardEnabled {
            return TagPaymentCreditCardEnabled(
                parcel.readString(),
                // A 0 marker means vehicleType was null; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagPaymentCreditCardEnabled?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The 0/1 marker keeps a null vehicleType apart from a real number. For example, 2 is
        // written as 1 and then 2, while null is written as a single 0.
        if (vehicleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleType)
        }
    }
}
