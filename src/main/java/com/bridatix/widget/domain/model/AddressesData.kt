/*
 * Holds optional home and work places (id, main text, coordinates) so Android can pass them
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order.
 * Adding or reordering a field means changing both sides together.
 */
package com.bridatix.widget.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AddressesData(
    val homeAddressPlaceId: String?,
    val homeAddressMainText: String?,
    val homeAddressLatitude: Double?,
    val homeAddressLongitude: Double?,
    val workAddressPlaceId: String?,
    val workAddressMainText: String?,
    val workAddressLatitude: Double?,
    val workAddressLongitude: Double?
) : Parcelable {
    /**
     * Each coordinate starts with a flag Int. The Double is read only when the flag is nonzero, so
     * flag 0 yields null and consumes no Double.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeAddressPlaceId)
        parcel.writeString(homeAddressMainText)
        // The presence flag must come before the value. Leaving it out for one coordinate would
        // shift every later read. Strings need no flag because writeString and readString carry
        // null themselves.
        if (homeAddressLatitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(homeAddressLatitude)
        }
        if (homeAddressLongitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(homeAddressLongitude)
        }
        parcel.writeString(workAddressPlaceId)
        parcel.writeString(workAddressMainText)
        if (workAddressLatitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(workAddressLatitude)
        }
        if (workAddressLongitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(workAddressLongitude)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressesData> {
        override fun createFromParcel(parcel: Parcel): AddressesData = AddressesData(parcel)
        override fun newArray(size: Int): Array<AddressesData?> = arrayOfNulls(size)
    }
}
