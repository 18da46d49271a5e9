/*
 * Holds a place search result (optional address parts, a place id and a coordinate) and parcels it
 * by hand so it can pass between Android components. The private parcel constructor must read
 * fields in the same order that writeToParcel writes them: six strings, then an int flag, then the
 * coordinate's own parcel data when the flag is 1.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocationSearchResultModel(
    val country: String? = null,
    val city: String? = null,
    val district: String? = null,
    val street: String? = null,
    val mainText: String? = null,
    val placeId: String? = null,
    val coordinate: LatLonModel? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading int flag marks whether a coordinate follows
        if (parcel.readInt() == 0) null else parcelableCreator<LatLonModel>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(mainText)
        parcel.writeString(placeId)
        // Writing 0 for a null coordinate lets the reader skip it. A flag of 1 must be followed by
        // the coordinate's data, or later reads fall out of step.
        if (coordinate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationSearchResultModel> {
        override fun createFromParcel(parcel: Parcel): LocationSearchResultModel {
            return LocationSearchResultModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationSearchResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
