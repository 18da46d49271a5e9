/*
 * Carries the options for the trip confirmation flow as a Parcelable whose parcel format is
 * written and read by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order, because a Parcel stores no field names. Each nullable Boolean, Int or list is
 * preceded by a 0/1 presence flag, so null comes back as null rather than as a default.
 */
package com.bridatix.booking.domain.entity

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class TripConfirmArgsModel(
    val myAddressesModel: List<MyAddressesModel?>? = null,
    val hasBooking: Boolean? = null,
    val isCameFromDispatch: Boolean? = null,
    val isCameFromSelectAddress: Boolean? = null,
    val businessType: BusinessType = BusinessType.TAG,
    val isCameForReservation: Boolean = false,
    val startedDate: String? = null,
    val searchTextSize: Int? = 0,
    val searchAddressCount:Int=0,
    val isToros: Boolean = false,
    val partnerAttributionSource: String? = null,
    val isRepeated: Boolean = false

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripConfirmArgsModel> {
            override fun createFromParcel(parcel: Parcel): TripConfirmArgsModel =
                TripConfirmArgsModel(
                    myAddressesModel = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<MyAddressesModel?>(size).apply {
                            repeat(size) {
                                // The model's own class loader is passed so the stored
                                // MyAddressesModel class can be resolved while unparcelling.
                                add(parcel.readParcelable(TripConfirmArgsModel::class.java.classLoader))
                            }
                        }
                    },
                    hasBooking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isCameFromDispatch = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isCameFromSelectAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    businessType = BusinessType.valueOf(parcel.readString()!!),
                    isCameForReservation = parcel.readInt() != 0,
                    startedDate = parcel.readString(),
                    searchTextSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                    searchAddressCount=parcel.readInt(),
                    isToros = parcel.readInt() != 0,
                    partnerAttributionSource = parcel.readString(),
                    isRepeated = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<TripConfirmArgsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must mirror createFromParcel exactly; adding, removing or moving a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (myAddressesModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(myAddressesModel.size)
            myAddressesModel.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        // Three-state encoding: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (hasBooking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hasBooking == true) 1 else 0)
        }
        if (isCameFromDispatch == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isCameFromDispatch == true) 1 else 0)
        }
        if (isCameFromSelectAddress == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isCameFromSelectAddress == true) 1 else 0)
        }

        // Stored by enum name and restored with valueOf, which throws if the name read back is not
        // a current BusinessType constant.
        dest.writeString(businessType.name)
        dest.writeInt(if (isCameForReservation) 1 else 0)
        // writeString records null itself, so the nullable strings need no presence flag.
        dest.writeString(startedDate)
        // Nullable despite its default of 0: null writes just 0, while 0 writes 1 then 0 and reads
        // back as 0.
        if (searchTextSize == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(searchTextSize)
        }
        dest.writeInt(searchAddressCount)
        dest.writeInt(if (isToros) 1 else 0)
        dest.writeString(partnerAttributionSource)
        dest.writeInt(if (isRepeated) 1 else 0)
    }
}
