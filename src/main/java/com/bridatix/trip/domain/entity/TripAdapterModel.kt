/*
 * Holds location and stop data (coordinates, text, order, distance, flags) and carries it through
 * Android Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so both must change together. Nullable non-string fields sit
 * behind an int presence flag, strings rely on writeString's own null handling, and the enum goes
 * by name. CREATOR is what Parcel-based APIs call to rebuild instances.
 */
package com.bridatix.trip.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties, including the three
 * mutable var fields.
 */
data class TripAdapterModel(
    val lat: Double? = null,
    val lon: Double? = null,
    val mainText: String? = null,
    val placeId: String? = null,
    val order: Int? = null,
    val distance: Float? = null,
    val isArrived: Boolean? = null,
    val isAddNewStop: Boolean = false,
    val selectAddressType: SelectAddressType? = null,
    val isSelected: Boolean = false,
    var isEditableDestination: Boolean = false,
    var maxNumberOfStops: Int = 2,
    var remainingRouteChangeCount: Int = 0,
    val duration: Int? = null
): Parcelable {
    // Nullable values other than strings are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { SelectAddressType.valueOf(parcel.readString()!!) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: lat = 41.5 writes 1 then 41.5, while lat = null writes only 0, so the reader
        // skips readDouble.
        lat?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        lon?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(mainText)
        parcel.writeString(placeId)
        order?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        distance?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        isArrived?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isAddNewStop) 1 else 0)
        // The enum travels as its name, and valueOf throws if the name read back is not a
        // SelectAddressType constant.
        selectAddressType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEditableDestination) 1 else 0)
        // Non-null ints are written bare, with no presence flag.
        parcel.writeInt(maxNumberOfStops)
        parcel.writeInt(remainingRouteChangeCount)
        duration?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripAdapterModel> {
        override fun createFromParcel(parcel: Parcel): TripAdapterModel {
            return TripAdapterModel(parcel)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<TripAdapterModel?> {
            return arrayOfNulls(size)
        }
    }

}
