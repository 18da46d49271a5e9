/*
 * Holds one available vehicle's listing data (code, battery, position, status, pricing,
 * reservation and incentive details) and lets it pass between Android components as a Parcelable.
 * Two helpers work out discount state from the paired current and without-discount prices.
 * writeToParcel writes the object, and the private Parcel constructor, reached through CREATOR,
 * reads it back. Both walk the fields in one fixed order, and each nullable number or boolean
 * carries a leading presence int, so adding, removing or reordering a field means changing both
 * sides together.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Defaults

/**
 * vehicleType is the only property with no default and no nullability, so every construction must
 * pass it.
 */
data class ListAvailablesModel(
    val code: String? = Defaults.emptyString(),
    val batteryPercentage: Int? = Defaults.emptyNumber(),
    val latitude: Double? = Defaults.emptyDouble(),
    val longitude: Double? = Defaults.emptyDouble(),
    val statusId: Int? = Defaults.emptyNumber(),
    val lastUpdateTime: String? = Defaults.emptyString(),
    val startingPrice: Float? = Defaults.emptyFloat(),
    val unitPrice: Float? = Defaults.emptyFloat(),
    val distance: Float? = Defaults.emptyFloat(),
    val reservable: Boolean? = false,
    val reservationPrice: Float? = Defaults.emptyFloat(),
    val vehicleType : MartiVehicleTypes,
    val isIncentivized: Boolean? = false,
    val incentivizeAmount: Float? = Defaults.emptyFloat(),
    val startingPriceWithoutDiscount: Float? = Defaults.emptyFloat(),
    val unitPriceWithoutDiscount: Float? = Defaults.emptyFloat(),
    val isClosestVehicle: Boolean? = false
) : Parcelable {

    /**
     * A null without-discount price is not equal to 0F, so it also passes the outer check, and
     * nulls then count as 0 in the comparisons. Example: unitPriceWithoutDiscount 2.5 against
     * unitPrice 2.0 returns true at once. With equal unit prices, startingPriceWithoutDiscount 5
     * against startingPrice 4 still returns true through the final comparison.
     */
    fun isDiscounted(): Boolean {
        if (unitPriceWithoutDiscount != 0F || startingPriceWithoutDiscount != 0F) {
            if ((unitPriceWithoutDiscount ?: 0F) > (unitPrice ?: 0F)) {
                return true
            }
        }
        // Reached when the unit-price check fails or both reference prices are exactly 0F. In the
        // second case it is true only if startingPrice is negative.
        return (startingPriceWithoutDiscount ?: 0F) > (startingPrice ?: 0F)
    }

    /**
     * Returns the current unitPrice itself, not the gap to unitPriceWithoutDiscount. A discount
     * found only on the starting price still yields unitPrice when that is positive. Example:
     * unitPrice 2.0 with unitPriceWithoutDiscount 2.5 gives 2.0, while a unitPrice of 0 or null
     * gives null.
     */
    fun getDiscountAmount(): Float? {
        return when {
            isDiscounted() && unitPrice != null && unitPrice > 0 && unitPriceWithoutDiscount != null -> unitPrice
            else -> null
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        MartiVehicleTypes.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    /**
     * Parcel reads are positional, so this order must match the private constructor exactly.
     * Strings go through writeString, which records null itself, so they get no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Each nullable number follows this pattern: 0 alone for null, or 1 followed by the value.
        batteryPercentage.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        latitude.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        longitude.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        statusId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(lastUpdateTime)
        startingPrice.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        unitPrice.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        distance.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        reservable.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // A boolean becomes 1 or 0 after its presence flag, and the reader turns any
                // nonzero value back into true.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        reservationPrice.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        // Stored by constant name. The reader rebuilds it with valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(vehicleType.name)
        isIncentivized.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        incentivizeAmount.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        startingPriceWithoutDiscount.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        unitPriceWithoutDiscount.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
        isClosestVehicle.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static field named CREATOR, and naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ListAvailablesModel> {
        override fun createFromParcel(parcel: Parcel): ListAvailablesModel {
            return ListAvailablesModel(parcel)
        }

        /**
         * Slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<ListAvailablesModel?> {
            return arrayOfNulls(size)
        }
    }
}
