/*
 * Carries the arguments for starting a reservation (an optional string, a duration, a payment type
 * and a ListAvailablesModel) between Android components as a Parcel. The Parcel constructor reads
 * the fields in the same order that writeToParcel writes them. CREATOR builds instances through
 * that constructor.
 */
package com.bridatix.reservation.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes

data class ReservationStartArgsModel(
    val argsModel: String?,
    val duration: Long,
    val selectedType: PaymentTypes,
    val clusterItem: ListAvailablesModel
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing type name or nested
     * model fails on the !! with a NullPointerException, and valueOf throws
     * IllegalArgumentException for a name that is not a PaymentTypes constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        PaymentTypes.valueOf(parcel.readString()!!),
        parcel.readParcelable<ListAvailablesModel>(ReservationStartArgsModel::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(argsModel)
        writeLong(duration)
        // The enum is stored by name, not by ordinal, so decoding depends only on the constant
        // names matching.
        writeString(selectedType.name)
        writeParcelable(clusterItem, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReservationStartArgsModel> {
        override fun createFromParcel(parcel: Parcel): ReservationStartArgsModel {
            return ReservationStartArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationStartArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
