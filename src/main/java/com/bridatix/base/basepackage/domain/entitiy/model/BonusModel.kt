/*
 * Describes one bonus entry, with its remaining amount, expiry text and expiring-soon state, and
 * parcels it so that BonusBalanceModel can embed it.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.utils.Defaults

data class BonusModel(
    val remainingAmount: Float? = Defaults.emptyFloat(),
    val validUntil: String?=Defaults.emptyString(),
    val isExpiringSoon: Boolean?=Defaults.emptyBoolean()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {

            if(remainingAmount == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeFloat(remainingAmount)
            }
            // writeString accepts null and readString returns it, so validUntil needs no separate
            // flag.
            writeString(validUntil)
            // The nullable Boolean is stored tri-state: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0; the reader maps any nonzero second int to true.
            if(isExpiringSoon == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (isExpiringSoon) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusModel> {
        override fun createFromParcel(parcel: Parcel): BonusModel {
            return BonusModel(
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BonusModel?> {
            return arrayOfNulls(size)
        }
    }
}
