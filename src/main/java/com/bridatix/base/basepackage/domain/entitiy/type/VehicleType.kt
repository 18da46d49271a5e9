/*
 * Wraps one of several vehicle enums in a sealed, parcelable type so it can pass through Android
 * parcels while exposing a shared numeric id. Each subclass writes only its enum constant's name
 * and rebuilds it with valueOf, so the id is recomputed from the enum rather than stored.
 * TripVehicle and CourierVehicle wrap the same enum and differ only by subclass.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import android.os.Parcel
import android.os.Parcelable

sealed class VehicleType(val id: Int) : Parcelable {

    class MartiVehicle(val type: MartiVehicleTypes) : VehicleType(type.id), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written; renaming a constant makes valueOf fail on parcels
            // that hold the old name.
            dest.writeString(type.name)
        }

        /**
         * The companion is named CREATOR so that it compiles to the static CREATOR field Android
         * looks up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<MartiVehicle> {
            override fun createFromParcel(parcel: Parcel): MartiVehicle =
                MartiVehicle(MartiVehicleTypes.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<MartiVehicle?> = arrayOfNulls(size)
        }
    }

    class TripVehicle(val type: TripVehicleTypes) : VehicleType(type.id), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<TripVehicle> {
            override fun createFromParcel(parcel: Parcel): TripVehicle =
                TripVehicle(TripVehicleTypes.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<TripVehicle?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the same enum as TripVehicle, so the subclass, not the constant, marks a courier.
     */
    class CourierVehicle(val type: TripVehicleTypes) : VehicleType(type.id), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<CourierVehicle> {
            override fun createFromParcel(parcel: Parcel): CourierVehicle =
                CourierVehicle(TripVehicleTypes.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<CourierVehicle?> = arrayOfNulls(size)
        }
    }

    class TransferVehicle(val type: TransferVehicleTypes) : VehicleType(type.id), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<TransferVehicle> {
            override fun createFromParcel(parcel: Parcel): TransferVehicle =
                TransferVehicle(TransferVehicleTypes.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<TransferVehicle?> = arrayOfNulls(size)
        }
    }
}
