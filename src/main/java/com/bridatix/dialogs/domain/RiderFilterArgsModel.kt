/*
 * Packs two lists of ints into a Parcelable so they can be passed between Android components.
 * writeToParcel and the Parcel constructor must both handle vehicleList before availablesList.
 */
package com.bridatix.dialogs.domain

import android.os.Parcel
import android.os.Parcelable

data class RiderFilterArgsModel(
    val vehicleList: List<Int>,
    val availablesList: List<Int>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiderFilterArgsModel> = object : Parcelable.Creator<RiderFilterArgsModel> {
            override fun createFromParcel(source: Parcel): RiderFilterArgsModel = RiderFilterArgsModel(source)
            override fun newArray(size: Int): Array<RiderFilterArgsModel?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.createIntArray()?.toMutableList() ?: mutableListOf(),
        source.createIntArray()?.toMutableList() ?: mutableListOf()
    )

    override fun describeContents() = 0

    /**
     * Each list is written as its size followed by its elements, which is the layout
     * createIntArray reads back; for example, [4, 7] goes out as 2, 4, 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vehicleList.size)
        vehicleList.forEach { dest.writeInt(it) }
        dest.writeInt(availablesList.size)
        availablesList.forEach { dest.writeInt(it) }
    }
}
