/*
 * Pairs a VehicleDetailModel with an optional alternative vehicle code for passing through a
 * Parcel. The response is written first through its own writeToParcel, then the code as a nullable
 * string, and Creator reads them back in that same order.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VehicleStatusModel(
    val response: VehicleDetailModel,
    val alternativeVehicleCode: String? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // response is non-null, so it is written with no presence flag, and the reader always
        // expects a full VehicleDetailModel at this position.
        response.writeToParcel(parcel, flags)
        parcel.writeString(alternativeVehicleCode)
    }

    class Creator : Parcelable.Creator<VehicleStatusModel> {
        override fun createFromParcel(parcel: Parcel): VehicleStatusModel {
            return VehicleStatusModel(
                parcelableCreator<VehicleDetailModel>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleStatusModel> = Creator()
    }
}
