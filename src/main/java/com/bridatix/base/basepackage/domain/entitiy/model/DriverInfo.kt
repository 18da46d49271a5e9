/*
 * Holds a driver's profile, counters, status flags, location and badges, and flattens them into an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, and CREATOR hands the Creator to the Parcelable framework. Nested LatLonModel and
 * DriverBadgeModel values are written by their own writeToParcel and read back by their creators.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DriverInfo(
    val name: String?, val surname: String?, val displayName: String?,
    val mobilePhoneCountryCode: String?,
    val mobilePhone: String?, val score: Float?, val location: LatLonModel?, val tripCount: Int?,
    val rideCount: Int?, val hasBooking: Boolean?, val isInTrip: Boolean?, val selfie: String?,
    val isFavoriteDriver: Boolean = false,
    val badges: List<DriverBadgeModel>? = null,
    val uuid: String? = null,
) : Parcelable {

    /**
     * The field order here is the wire format, so adding, removing or reordering a field needs the
     * same change in createFromParcel; otherwise every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(displayName)
        parcel.writeString(mobilePhoneCountryCode)
        parcel.writeString(mobilePhone)
        // For example, a score of 4.5 writes 1 and then 4.5, while a null score writes a single 0
        // and nothing more.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(score)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        if (tripCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripCount)
        }
        if (rideCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rideCount)
        }
        if (hasBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean goes out as an int after the presence flag: true is 1 and false is 0.
            parcel.writeInt(if (hasBooking) 1 else 0)
        }
        if (isInTrip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInTrip) 1 else 0)
        }
        parcel.writeString(selfie)
        // isFavoriteDriver cannot be null, so it has no presence flag.
        parcel.writeInt(if (isFavoriteDriver) 1 else 0)
        // A non-null list writes 1, then its size, then each badge, so two badges give 1, 2,
        // badge, badge. An empty list writes 1 and 0, so it reads back as empty, not null.
        badges?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { badge ->
                badge.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DriverInfo> {
        // Each nullable value is preceded by an int flag: 0 means null, otherwise the value follows.
        override fun createFromParcel(parcel: Parcel): DriverInfo {
            return DriverInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readFloat()
                }, parcel.readInt().let {
                    // The LatLonModel creator comes from parcelableCreator, so it must read
                    // exactly what LatLonModel.writeToParcel wrote.
                    if (it == 0) null else parcelableCreator<LatLonModel>().createFromParcel(parcel)
                }, parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }, parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }, parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                }, parcel.readInt().let {
                    if (it == 0) null else parcel.readInt() != 0
                }, parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    if (it != 0) {
                        buildList {
                            // The size read here sets the loop count, so it must come right after
                            // the presence flag, as writeToParcel writes it.
                            repeat(parcel.readInt()) {
                                add(DriverBadgeModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInfo> = Creator()
    }
}
