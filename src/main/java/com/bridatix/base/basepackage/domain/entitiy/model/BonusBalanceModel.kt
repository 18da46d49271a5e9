/*
 * Bundles a bonus balance's transaction list with its total remaining amount for parceling,
 * nesting each BonusModel's own layout inline rather than going through writeParcelable.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.utils.Defaults

data class BonusBalanceModel  (
    val transactions: List<BonusModel>? = Defaults.nullObject(),
    val totalRemainingAmount: Float? = Defaults.emptyFloat(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (transactions == null) {
                writeInt(0)
            } else {
                // The layout is flag, count, then records: two transactions write 1, 2 and two
                // BonusModel records; an empty list writes 1, 0 and is read back as an empty list,
                // not null.
                writeInt(1)
                writeInt(transactions.size)
                transactions.forEach { model ->
                    model.writeToParcel(parcel, flags)
                }
            }
            if (totalRemainingAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(totalRemainingAmount)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusBalanceModel> {
        override fun createFromParcel(parcel: Parcel): BonusBalanceModel {
            return BonusBalanceModel(
                if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BonusModel>(size).apply {
                        for (i in 0 until size) {
                            // The nested record is read with BonusModel's creator directly,
                            // matching the direct writeToParcel call above, so no class name is
                            // stored.
                            add(BonusModel.createFromParcel(parcel))
                        }
                    }
                },
                if(parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BonusBalanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
