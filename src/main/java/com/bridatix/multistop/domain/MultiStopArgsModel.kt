/*
 * Carries the arguments for the multi-stop screen and turns them into an Android Parcel and back
 * by hand. writeToParcel and the Parcel constructor must visit the fields in the same order: type
 * name, address count, each address, trip flag, stop limit, price flag and price, trip id, last
 * flag. Reordering either side alone misreads every later field. CREATOR sends the platform's
 * unparceling to the Parcel constructor.
 */
package com.bridatix.multistop.domain

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class MultiStopArgsModel(
    val type: BusinessType = BusinessType.TAG,
    val initialAddresses: List<MyAddressesModel>,
    val isTrip:Boolean = false,
    val maxNumberOfStops:Int = 2,
    val totalPrice:Int? = null,
    val tripId:String? = null,
    val isToros: Boolean = false
): Parcelable{
    // Secondary constructor for Parcelable
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        type = BusinessType.valueOf(parcel.readString()!!),
        initialAddresses = parcel.readInt().let { count ->
            ArrayList<MyAddressesModel?>(count).apply {
                // The count written first tells how many addresses follow. Each one is read with
                // this class's class loader.
                repeat(count) {
                    add(parcel.readParcelable<MyAddressesModel>(MultiStopArgsModel::class.java.classLoader))
                }
            }
        } as List<MyAddressesModel>,
        isTrip = parcel.readInt() != 0,
        maxNumberOfStops = parcel.readInt(),
        totalPrice = if (parcel.readInt() != 0) parcel.readInt() else null,
        tripId = parcel.readString(),
        isToros = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(initialAddresses.size)
        initialAddresses.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isTrip) 1 else 0)
        dest.writeInt(maxNumberOfStops)
        // Presence flag followed by the value, or a single 0 when absent
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPrice)
        }
        dest.writeString(tripId)
        dest.writeInt(if (isToros) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MultiStopArgsModel> {
        override fun createFromParcel(parcel: Parcel) = MultiStopArgsModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MultiStopArgsModel>(size)
    }
}
