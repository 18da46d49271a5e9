/*
 * Holds one vehicle option's pricing, offer bounds, campaign and selection state, and copies it to
 * and from an Android Parcel by hand. Parcels are read by position, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The first thirteen
 * nullable fields each get an int presence flag before their value, isSelected is a bare 0/1 int,
 * and the last five fields rely on writeString/writeValue to carry null. Android finds the
 * companion CREATOR to rebuild instances.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.type.CourierVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

/**
 * isSelected, index, courierVehicleType and courierPossibleBalance are var and can change after
 * construction; as data class properties they still take part in equals, hashCode and copy.
 */
data class VehicleOptionsModel(
    val depreciationPrice:Float?,
    val distance: Double?,
    val duration: Int?,
    val oilPrice: Float?,
    val totalPrice: Float?,
    val vehicleType: TripVehicleTypes?,
    val minOfferPrice: Int?,
    val maxOfferPrice: Int?,
    val increasePrice: Int?,
    var isSelected:Boolean=false,
    val driverId: Int?,
    val bridgeToll: Int?,
    val campaigns: CampaignsModel?,
    var index:Int?=null,
    val pricingKey: String? = null,
    val discount: Int? = null,
    val percent: Int? = null,
    var courierVehicleType: CourierVehicleTypes? = null,
    var courierPossibleBalance: Double? = null,
): BaseModel(),
    Parcelable {

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (depreciationPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.depreciationPrice)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.distance)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.duration)
        }
        if (oilPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.oilPrice)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.totalPrice)
        }
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws
            // IllegalArgumentException if the name is not a TripVehicleTypes constant.
            parcel.writeString(this.vehicleType.name)
        }
        if (minOfferPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.minOfferPrice)
        }
        if (maxOfferPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.maxOfferPrice)
        }
        if (increasePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.increasePrice)
        }
        // isSelected is non-null, so it needs no presence flag; the reader turns any non-zero int
        // back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (driverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.driverId)
        }
        if (bridgeToll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.bridgeToll)
        }
        if (campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its own fields inline, so CampaignsModel.CREATOR must read
            // exactly what it writes, or every later field shifts.
            this.campaigns.writeToParcel(parcel, flags)
        }
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // index is a mutable property, so Kotlin cannot smart-cast it after the null check and
            // the assertion is needed.
            parcel.writeInt(this.index!!)
        }
        // From here on there are no presence flags: writeString stores null directly, and
        // writeValue writes a type tag, so a null Int or Double survives the round trip.
        parcel.writeString(pricingKey)
        parcel.writeValue(discount)
        parcel.writeValue(percent)
        parcel.writeString(courierVehicleType?.name)
        parcel.writeValue(courierPossibleBalance)
    }

    class Creator : Parcelable.Creator<VehicleOptionsModel> {
        override fun createFromParcel(parcel: Parcel): VehicleOptionsModel {
            // Arguments are evaluated left to right in constructor order, which mirrors the write
            // order. For example, a flag of 0 yields null and skips the value, so the next readInt
            // is already the following field's flag.
            return VehicleOptionsModel(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else TripVehicleTypes.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CampaignsModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()?.let { CourierVehicleTypes.valueOf(it) },
                parcel.readValue(Double::class.java.classLoader) as Double?
            )
        }

        /**
         * newArray supplies the typed array Android needs when it unparcels arrays of this model.
         */
        override fun newArray(size: Int): Array<VehicleOptionsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleOptionsModel> = Creator()
    }
}
