/*
 * Holds a set of nullable values (id, distance, duration, location, order, address, type, uiOrder)
 * plus a non-null arrival flag, and makes them Parcelable by hand. writeToParcel writes the fields
 * in a fixed sequence, and Creator.createFromParcel reads them back in that same sequence. Adding,
 * removing or reordering a field in one method without doing the same in the other misaligns every
 * later read.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.AddressPointTypes
import kotlinx.parcelize.parcelableCreator

data class ExtraStopInfo(
    val id: Int? = null,
    val distance: Float? = null,
    val duration: Float? = null,
    val location: LatLonModel? = null,
    val order: Int? = null,
    val address: LocationSearchResultModel? = null,
    var isArrived: Boolean = false,
    var type: AddressPointTypes? = null,
    var uiOrder: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraStopInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ExtraStopInfo> {
        override fun createFromParcel(parcel: Parcel): ExtraStopInfo {
            // Each nullable field starts with an int presence flag: 0 gives null and reads nothing
            // more, and any other value means the field's data follows. Named arguments are
            // evaluated in the order written, so these reads run in writeToParcel's order.
            return ExtraStopInfo(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                distance = if (parcel.readInt() == 0) null else parcel.readFloat(),
                duration = if (parcel.readInt() == 0) null else parcel.readFloat(),
                location = if (parcel.readInt() == 0) null else parcelableCreator<LatLonModel>().createFromParcel(parcel),
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                address = if (parcel.readInt() == 0) null else LocationSearchResultModel.CREATOR.createFromParcel(parcel),
                isArrived = parcel.readInt() != 0,
                type = if (parcel.readInt() == 0) null else AddressPointTypes.valueOf(parcel.readString()!!),
                uiOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExtraStopInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each nullable field as a 0 flag, or as a 1 flag followed by its value. For example,
     * id = 5 becomes the ints 1 then 5, and id = null becomes 0 alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(distance)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(duration)
            }
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Location and address write their own data into this same parcel, which the
                // reader parses with their creators.
                location.writeToParcel(this, flags)
            }
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(order)
            }
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(this, flags)
            }
            // isArrived cannot be null, so it is stored as 1 or 0 with no separate presence flag.
            writeInt(if (isArrived) 1 else 0)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type?.name)
            }
            if (uiOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(uiOrder!!)
            }
        }
    }
}
