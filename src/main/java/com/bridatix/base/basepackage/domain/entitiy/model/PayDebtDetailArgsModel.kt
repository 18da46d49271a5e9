/*
 * Passes a debt detail id and its VehicleType between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same order, the int first and then the VehicleType,
 * because a Parcel is read back in the order it was written.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType

data class PayDebtDetailArgsModel(
    val detailId: Int,
    val vehicleType: VehicleType,
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeInt(detailId)
            writeParcelable(vehicleType, flags)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayDebtDetailArgsModel> = object : Parcelable.Creator<PayDebtDetailArgsModel> {
            // The !! throws a NullPointerException if the parcel yields a null VehicleType.
            override fun createFromParcel(source: Parcel): PayDebtDetailArgsModel = PayDebtDetailArgsModel(
                source.readInt(),
                source.readParcelable<VehicleType>(PayDebtDetailArgsModel::class.java.classLoader)!!,
            )
            override fun newArray(size: Int): Array<PayDebtDetailArgsModel?> = arrayOfNulls(size)
        }
    }
}
