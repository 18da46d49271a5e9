/*
 * Carries a driver search request between Android components through a hand-written Parcelable
 * implementation. writeToParcel emits the fields in a fixed order, and the parcel constructor
 * reads them back in that same order. Both sides must change together, or every later field is
 * misread. Nullable non-string fields get a leading int flag: 0 for null, 1 for present.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchDriverRequest(
    val vehicleType: Int,
    val offerPrice: Int,
    val latitude: Double,
    val longitude: Double,
    val bookingPaymentDetails: BookingPaymentMethodRequest? = null,
    val promoCode: String? = null,
    val cardProvider: Int? = null,
    val pickupLocation: PickupLocation,
    val preferences: Map<Int, String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<BookingPaymentMethodRequest>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        PickupLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            // This is reached only after a flag of 1. For example, {2: "x"} continues as size 1,
            // key 2, then value "x".
            val size = parcel.readInt()
            val map = LinkedHashMap<Int, String?>(size)
            repeat(size) {
                map[parcel.readInt()] = parcel.readString()
            }
            // readString returns String?, so values are collected as nullable, and this unchecked
            // cast changes only the static type.
            @Suppress("UNCHECKED_CAST")
            map as Map<Int, String>
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vehicleType)
        parcel.writeInt(offerPrice)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        if (bookingPaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline with no class name, matching the parcelableCreator read in the
            // constructor.
            bookingPaymentDetails.writeToParcel(parcel, flags)
        }
        // No flag is written here because writeString encodes null itself and readString restores
        // it.
        parcel.writeString(promoCode)
        if (cardProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardProvider)
        }
        // The field is non-null, so it is written with no presence flag.
        pickupLocation.writeToParcel(parcel, flags)
        if (preferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preferences.size)
            preferences.forEach { (key, value) ->
                parcel.writeInt(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a parcel through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SearchDriverRequest> {
        override fun createFromParcel(parcel: Parcel): SearchDriverRequest {
            return SearchDriverRequest(parcel)
        }

        override fun newArray(size: Int): Array<SearchDriverRequest?> {
            return arrayOfNulls(size)
        }
    }
}
