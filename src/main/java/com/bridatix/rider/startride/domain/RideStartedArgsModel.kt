/*
 * Carries the arguments for a started ride across Android Parcel boundaries. writeToParcel writes
 * five fields, the private Parcel constructor reads them back in the same order, and CREATOR uses
 * that constructor to rebuild instances.
 */
package com.bridatix.rider.startride.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes

data class RideStartedArgsModel(
    val argsModel: String?,
    val selectedType: PaymentTypes,
    val clusterItem: ListAvailablesModel,
    val vehicleType: Int,
    val rideId: String?
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel. A null or unrecognised payment type name
     * throws here, and so does a missing cluster item.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?.let { PaymentTypes.valueOf(it) }!!,
        parcel.readParcelable(RideStartedArgsModel::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(argsModel)
        // The enum is stored by name, so renaming a PaymentTypes constant breaks parcels that are
        // already written.
        parcel.writeString(selectedType.name)
        parcel.writeParcelable(clusterItem, flags)
        parcel.writeInt(vehicleType)
        parcel.writeString(rideId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideStartedArgsModel> {
        override fun createFromParcel(parcel: Parcel): RideStartedArgsModel {
            return RideStartedArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<RideStartedArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
