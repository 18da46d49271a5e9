/*
 * Holds reservation details and makes them Parcelable. writeToParcel flattens the fields in
 * declaration order, and the Parcel constructor, called through CREATOR, reads them back in that
 * same order. Payment details are nested in the same parcel through their own writeToParcel and
 * CREATOR.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationDetailModel(
    val id:Int,
    val reservationDate:String,
    val reservationTime:String,
    val vehicleType:Int,
    val driverInitials:String?,
    val driverStars:Double?,
    val endPlaceName:String?,
    val startPlaceName:String?,
    val passengerPenaltyFee:Int?,
    val reservationPaymentDetails:ReservationPaymentDetailsModel?,
    val isEditable:Boolean
):Parcelable{
    // Nullable values are preceded by a presence flag (0 = null, otherwise present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { i -> if (i==0)null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let{ i -> if (i==0)null else parcel.readInt()},
        parcel.readInt().let { i -> if (i==0)null else ReservationPaymentDetailsModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { i -> when(i){0->false else->true} }
    ) {
    }

    /**
     * Returning 0 marks that the flattened form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor exactly, since a mismatch shifts every
     * later read. writeString accepts null on its own, so the optional strings need no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reservationDate)
        parcel.writeString(reservationTime)
        parcel.writeInt(vehicleType)
        parcel.writeString(driverInitials)
        // For example, driverStars 4.5 writes 1 and then 4.5, while null writes only 0, so the
        // reader skips readDouble.
        if(driverStars==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(driverStars)
        }
        parcel.writeString(endPlaceName)
        parcel.writeString(startPlaceName)
        if(passengerPenaltyFee==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(passengerPenaltyFee)
        }
        if(reservationPaymentDetails==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Written inline, so it is consumed by ReservationPaymentDetailsModel.CREATOR at this
            // exact position on read.
            reservationPaymentDetails.writeToParcel(parcel, flags)
        }
        // The reader maps 0 to false and any other value to true.
        parcel.writeInt(when(isEditable){false->0 else-> 1})
    }

    companion object CREATOR : Parcelable.Creator<ReservationDetailModel> {
        override fun createFromParcel(parcel: Parcel): ReservationDetailModel {
            return ReservationDetailModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ReservationDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
