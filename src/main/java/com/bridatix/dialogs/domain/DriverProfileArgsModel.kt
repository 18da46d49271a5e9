/*
 * Carries the driver and vehicle details, badges and display flags for a driver profile dialog,
 * and writes them into an Android Parcel by hand. writeToParcel and the nested Creator must stay
 * in lockstep: each field is written and read in the same fixed order, so adding, removing or
 * reordering a field means changing both sides together. Nullable numbers go in as a 0/1 presence
 * int, followed by the value only when it is present. Booleans go in as 0/1 ints, and the badge
 * list as a count followed by each badge.
 */
package com.bridatix.dialogs.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel

data class DriverProfileArgsModel(
    val driverDisplayName: String?,
    val driverNameInitials: String?,
    val driverScore: Float?,
    val driverSelfie: String?,
    val vehicleModel: String?,
    val vehiclePlate: String?,
    val vehicleType: String?,
    val vehicleTypeId: Int?,
    val badges: List<DriverBadgeModel>,
    val driverTier: Int? = null,
    val screenSource: String,
    val domain: String,
    val isFavoriteDriver: Boolean = false,
    val favoriteDriverLabel: String? = null,
    val showDriverName: Boolean = true,
    val showDriverPhoto: Boolean = true,
    val showDriverVehicleModel: Boolean = true,
    val showDriverPlateNumber: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverDisplayName)
        dest.writeString(driverNameInitials)
        // A null score writes only 0. A score of 4.5 writes 1 and then 4.5, and the reader skips
        // readFloat when it sees 0.
        if (driverScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(driverScore)
        }
        dest.writeString(driverSelfie)
        dest.writeString(vehicleModel)
        dest.writeString(vehiclePlate)
        dest.writeString(vehicleType)
        if (vehicleTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicleTypeId)
        }
        // The count comes first so the reader knows how many badges to read back; an empty list
        // writes just 0.
        dest.writeInt(badges.size)
        badges.forEach { dest.writeParcelable(it, flags) }
        if (driverTier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(driverTier)
        }
        // Both of these are non-nullable, so the reader asserts them with !!, and a parcel holding
        // null at these positions throws on read.
        dest.writeString(screenSource)
        dest.writeString(domain)
        dest.writeInt(if (isFavoriteDriver) 1 else 0)
        dest.writeString(favoriteDriverLabel)
        dest.writeInt(if (showDriverName) 1 else 0)
        dest.writeInt(if (showDriverPhoto) 1 else 0)
        dest.writeInt(if (showDriverVehicleModel) 1 else 0)
        dest.writeInt(if (showDriverPlateNumber) 1 else 0)
    }

    class Creator : Parcelable.Creator<DriverProfileArgsModel> {
        // Badge entries are taken as read, without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DriverProfileArgsModel =
            DriverProfileArgsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                List(parcel.readInt()) {
                    // The class loader of this class is passed so that the badge type can be
                    // resolved when it is unparcelled.
                    parcel.readParcelable<DriverBadgeModel>(DriverProfileArgsModel::class.java.classLoader)
                } as List<DriverBadgeModel>,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<DriverProfileArgsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DriverProfileArgsModel> = Creator()
    }
}
