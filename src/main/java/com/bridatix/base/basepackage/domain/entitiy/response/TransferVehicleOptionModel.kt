/*
 * Holds the price figures for one vehicle type option and parcels them with the same presence-flag
 * layout as the reminder model. This class has no strings, so each of its eight fields gets a
 * flag. writeToParcel and createFromParcel must keep the same field order and value types.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are nullable with null defaults, so a missing figure stays null rather than becoming
 * 0.0.
 */
data class TransferVehicleOptionModel(
    val vehicleType: Int? = null,
    val totalPrice: Double? = null,
    val oilPrice: Double? = null,
    val depreciationPrice: Double? = null,
    val minOfferPrice: Double? = null,
    val maxOfferPrice: Double? = null,
    val bridgeToll: Double? = null,
    val increasePrice: Double? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // vehicleType is the only Int; the seven price fields use writeDouble. For example,
        // vehicleType = 2 with a null totalPrice writes the ints 1, 2 and then 0.
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (oilPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oilPrice)
        }
        if (depreciationPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(depreciationPrice)
        }
        if (minOfferPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minOfferPrice)
        }
        if (maxOfferPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxOfferPrice)
        }
        if (bridgeToll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bridgeToll)
        }
        // This is the last slot. New fields must be appended here and read at the same position in
        // createFromParcel.
        if (increasePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(increasePrice)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferVehicleOptionModel> = object : Parcelable.Creator<TransferVehicleOptionModel> {
            override fun createFromParcel(parcel: Parcel): TransferVehicleOptionModel {
                // Each line reads the flag first and reads the value only when the flag is
                // nonzero, matching the writer's layout.
                val vehicleType = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val oilPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val depreciationPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val minOfferPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val maxOfferPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                val bridgeToll = if (parcel.readInt() == 0) null else parcel.readDouble()
                val increasePrice = if (parcel.readInt() == 0) null else parcel.readDouble()

                // The arguments are positional and follow the declaration order. Swapping two
                // Double arguments would still compile but would put the prices in the wrong
                // fields.
                return TransferVehicleOptionModel(
                    vehicleType,
                    totalPrice,
                    oilPrice,
                    depreciationPrice,
                    minOfferPrice,
                    maxOfferPrice,
                    bridgeToll,
                    increasePrice
                )
            }

            // Returns a null-filled array for the framework to populate.
            override fun newArray(size: Int): Array<TransferVehicleOptionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
