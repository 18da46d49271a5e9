/*
 * Carries a map position and an optional list of availability models, whose items may be null, as
 * a Parcelable; writeToParcel and createFromParcel must keep the same field order: location, null
 * flag, size, then items.
 */
package com.bridatix.rider_qr_code.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel

data class RiderQRCodeArgsModel(
    val location: LatLng,
    val listAvailables: List<ListAvailablesModel?>?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        // 0 marks a null list; 1 is followed by the size and the items
        if (listAvailables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of two items, the parcel holds 1, then 2, then two parcelables; null
            // elements are written as null and read back as null.
            parcel.writeInt(listAvailables.size)
            listAvailables.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<RiderQRCodeArgsModel> {
        override fun createFromParcel(parcel: Parcel): RiderQRCodeArgsModel {
            val location = parcel.readParcelable<LatLng>(RiderQRCodeArgsModel::class.java.classLoader)!!
            val listAvailable = if (parcel.readInt() == 0) {
                null
            } else {
                val listAvailableSize = parcel.readInt()
                val list = ArrayList<ListAvailablesModel?>(listAvailableSize)
                for (i in 0 until listAvailableSize) {
                    list.add(parcel.readParcelable<ListAvailablesModel>(RiderQRCodeArgsModel::class.java.classLoader))
                }
                list
            }

            return RiderQRCodeArgsModel(
                location,
                listAvailable
            )
        }

        override fun newArray(size: Int): Array<RiderQRCodeArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
