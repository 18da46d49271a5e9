/*
 * Carries a battery level, an optional vehicle code and a CancelReservationModel between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order (float, string, parcelable), and CREATOR rebuilds instances through that constructor.
 */
package com.bridatix.reservation.payment.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel

data class ReservationPaymentArgsModel(
    val batteryLevel: Float,
    val vehicleCode: String?,
    val endResModel: CancelReservationModel,
) : Parcelable {

    /**
     * The !! makes a parcel without an endResModel throw a NullPointerException instead of
     * producing an instance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString(),
        parcel.readParcelable<CancelReservationModel>(ReservationPaymentArgsModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(batteryLevel)
        parcel.writeString(vehicleCode)
        parcel.writeParcelable(endResModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationPaymentArgsModel> {
        override fun createFromParcel(parcel: Parcel): ReservationPaymentArgsModel {
            return ReservationPaymentArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationPaymentArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
