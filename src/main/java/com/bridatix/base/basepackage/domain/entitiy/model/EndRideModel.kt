/*
 * Carries the values reported when a ride ends (rating prompt flag and period, duration, several
 * prices, tax, discount list, card text) and passes them between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the sequence writeToParcel writes
 * them, so any property that is added, removed or reordered must be changed in both places
 * together. The CREATOR companion sends unparcelling to that constructor.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

/**
 * Every property has a default, so a bare EndRideModel() is valid; vehicleType defaults to the
 * literal 1 rather than a Defaults value, and debtAmount defaults to null.
 */
class EndRideModel(
    val showRateUs: Boolean = Defaults.emptyBoolean(),
    val ratePeriod: Int = Defaults.emptyNumber(),
    val duration: Int = Defaults.emptyNumber(),
    val price: Float = Defaults.emptyFloat(),
    val realPrice: Float = Defaults.emptyFloat(),
    val chargedPrice: Float = Defaults.emptyFloat(),
    val totalDiscount: Float = Defaults.emptyFloat(),
    val tax: Float = Defaults.emptyFloat(),
    val taxPercentage: Int? = Defaults.emptyNumber(),
    val campaignName: String? = Defaults.emptyString(),
    val rideId: Int? = Defaults.emptyNumber(),
    val vehicleType: Int? = 1,
    val reservationPrice: Float? = Defaults.emptyFloat(),
    val paymentType: Int? = Defaults.emptyNumber(),
    val discounts:List<DiscountsModel>? = Defaults.nullObject(),
    var lastFourDigits: String? = Defaults.emptyString(),
    var nameOnCard: String? = Defaults.emptyString(),
    val remainingSubscriptionRideCount: Int? = Defaults.emptyNumber(),
    val debtAmount:Float? =null
) : BaseModel() , Parcelable{
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // A present list is stored as its size followed by each element, so size tells how
            // many records to read; an empty list (flag 1, size 0) comes back as an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<DiscountsModel>(size)
            // Each element is decoded by DiscountsModel's own creator, which must consume exactly
            // what DiscountsModel.writeToParcel wrote, or every field after the list is misread.
            repeat(size) { list.add(DiscountsModel.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() }
    )

    /**
     * Strings are written without a flag because writeString records null itself, while nullable
     * numbers get a leading 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an Int, and any nonzero value read back becomes true.
        parcel.writeInt(if (showRateUs) 1 else 0)
        parcel.writeInt(ratePeriod)
        parcel.writeInt(duration)
        parcel.writeFloat(price)
        parcel.writeFloat(realPrice)
        parcel.writeFloat(chargedPrice)
        parcel.writeFloat(totalDiscount)
        parcel.writeFloat(tax)
        if (taxPercentage != null) { parcel.writeInt(1); parcel.writeInt(taxPercentage) } else parcel.writeInt(0)
        parcel.writeString(campaignName)
        if (rideId != null) { parcel.writeInt(1); parcel.writeInt(rideId) } else parcel.writeInt(0)
        if (vehicleType != null) { parcel.writeInt(1); parcel.writeInt(vehicleType) } else parcel.writeInt(0)
        // The reader decodes reservationPrice and debtAmount with takeIf on the flag, which
        // behaves the same as the if form used for the Int fields.
        if (reservationPrice != null) { parcel.writeInt(1); parcel.writeFloat(reservationPrice) } else parcel.writeInt(0)
        if (paymentType != null) { parcel.writeInt(1); parcel.writeInt(paymentType) } else parcel.writeInt(0)
        // For example, two discounts write 1, 2, then both records, while null writes only 0.
        if (discounts != null) {
            parcel.writeInt(1)
            parcel.writeInt(discounts.size)
            discounts.forEach { it.writeToParcel(parcel, flags) }
        } else parcel.writeInt(0)
        parcel.writeString(lastFourDigits)
        parcel.writeString(nameOnCard)
        if (remainingSubscriptionRideCount != null) { parcel.writeInt(1); parcel.writeInt(remainingSubscriptionRideCount) } else parcel.writeInt(0)
        if (debtAmount != null) { parcel.writeInt(1); parcel.writeFloat(debtAmount) } else parcel.writeInt(0)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EndRideModel> {
        override fun createFromParcel(parcel: Parcel): EndRideModel = EndRideModel(parcel)
        override fun newArray(size: Int): Array<EndRideModel?> = arrayOfNulls(size)
    }
}
