/*
 * Parcelable pair of a value string and an optional vehicle type, with SerializedName keys for
 * Gson mapping. writeToParcel and CREATOR must keep the same field order, because a Parcel is read
 * back sequentially.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IsTagCreditCardReminderRideOptionsEnable(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: Int? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // A leading 0/1 flag marks whether vehicleType is present
        if (vehicleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IsTagCreditCardReminderRideOptionsEnable> {
        override fun createFromParcel(parcel: Parcel): IsTagCreditCardReminderRideOptionsEnable {
            return IsTagCreditCardReminderRideOptionsEnable(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IsTagCreditCardReminderRideOptionsEnable?> {
            return arrayOfNulls(size)
        }
    }
}
