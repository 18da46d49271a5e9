/*
 * Carries the vehicle type and ride id into the ride-end checklist as a Parcelable. It writes the
 * enum by its name and the id as an int, and reads them back in that same order.
 */
package com.bridatix.rider_checklist.end.domain

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes

data class RideEndChecklistArgsModel(
    val vehicleType: MartiVehicleTypes,
    val rideId: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleType.name)
        parcel.writeInt(rideId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideEndChecklistArgsModel> {
        /**
         * Fields must be read in the order writeToParcel wrote them. valueOf throws if the stored
         * name matches no enum constant.
         */
        override fun createFromParcel(parcel: Parcel): RideEndChecklistArgsModel {
            return RideEndChecklistArgsModel(
                MartiVehicleTypes.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RideEndChecklistArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
