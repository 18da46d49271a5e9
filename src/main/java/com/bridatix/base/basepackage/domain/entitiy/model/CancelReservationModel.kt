/*
 * Holds the result of cancelling a reservation (payment status, error text, price and tax
 * breakdown, wallet balance and card details) so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Each nullable number or boolean is preceded by an int flag: 0 for null, 1
 * for a value that follows. Strings go through writeString and readString without a flag. Adding
 * or reordering a field means changing both methods the same way.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.utils.Defaults

/**
 * vehicleType has no default, so every caller must pass it, even if only as null.
 */
data class CancelReservationModel(
    val isPaymentDone: Boolean?=Defaults.emptyBoolean(),
    val error: String?=Defaults.emptyString(),
    val totalPrice: Float?=Defaults.emptyFloat(),
    val tax:Float?=Defaults.emptyFloat(),
    val taxPercentage:Int?=Defaults.emptyNumber(),
    val priceWithoutTax:Float= Defaults.emptyFloat(),
    var vehicleType: Int?,
    var walletBalance: Float = Defaults.emptyFloat(),
    var chargedPrice: Float = Defaults.emptyFloat(),
    var paymentType: Int? = Defaults.emptyNumber(),
    var lastFourDigits: String? = Defaults.emptyString(),
    var nameOnCard: String? = Defaults.emptyString()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelReservationModel> = object : Parcelable.Creator<CancelReservationModel> {
            override fun createFromParcel(parcel: Parcel): CancelReservationModel {
                // Reads must match the write order exactly. For example, a null tax is stored as
                // just 0, so the reader gets 0, returns null and goes straight on to taxPercentage
                // without reading a float.
                return CancelReservationModel(
                    isPaymentDone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    error = parcel.readString(),
                    totalPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    tax = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    taxPercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    priceWithoutTax = parcel.readFloat(),
                    vehicleType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    walletBalance = parcel.readFloat(),
                    chargedPrice = parcel.readFloat(),
                    paymentType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    lastFourDigits = parcel.readString(),
                    nameOnCard = parcel.readString()
                )
            }

            // Returns size empty slots for the framework to fill.
            override fun newArray(size: Int): Array<CancelReservationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 signals no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present boolean takes two ints, flag 1 then 1 for true or 0 for false. A null takes
        // only the flag 0.
        if (isPaymentDone == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(if (isPaymentDone) 1 else 0) }
        dest.writeString(error)
        if (totalPrice == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeFloat(totalPrice) }
        if (tax == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeFloat(tax) }
        if (taxPercentage == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(taxPercentage) }
        // priceWithoutTax, walletBalance and chargedPrice cannot be null, so they are written with
        // no flag.
        dest.writeFloat(priceWithoutTax)
        // vehicleType is a var, so Kotlin cannot smart-cast it after the null check, and !!
        // unwraps it instead.
        if (vehicleType == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(vehicleType!!) }
        dest.writeFloat(walletBalance)
        dest.writeFloat(chargedPrice)
        // Written as flag then value, like the other nullable ints; the reader tests the flag with
        // != 0 rather than == 0, which gives the same result.
        if (paymentType == null) { dest.writeInt(0) } else { dest.writeInt(1) ; dest.writeInt(paymentType!!) }
        dest.writeString(lastFourDigits)
        dest.writeString(nameOnCard )
    }
}
