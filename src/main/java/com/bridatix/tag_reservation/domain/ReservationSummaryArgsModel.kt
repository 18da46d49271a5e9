/*
 * Packs a reservation summary model and its id into a Parcel so both can be passed between
 * screens. Writing and reading use the same order: model first, then id.
 */
package com.bridatix.tag_reservation.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel

data class ReservationSummaryArgsModel(
    val reservationSummaryModel: ReservationLetsGoModel,
    val reservationId: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the object's class name, so reading it back needs a class loader
        // that can resolve that class.
        dest.writeParcelable(reservationSummaryModel, flags)
        dest.writeInt(reservationId)
    }

    companion object CREATOR : Parcelable.Creator<ReservationSummaryArgsModel> {
        override fun createFromParcel(parcel: Parcel): ReservationSummaryArgsModel {
            return ReservationSummaryArgsModel(
                parcel.readParcelable(ReservationSummaryArgsModel::class.java.classLoader)!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReservationSummaryArgsModel?> {
            return arrayOfNulls(size)
        }
    }

}
