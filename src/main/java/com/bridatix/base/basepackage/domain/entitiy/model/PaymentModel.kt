/*
 * Carries a payment breakdown (prices, amount charged, tax, discounts and wallet details) and
 * writes it by hand into an Android Parcel. writeToParcel and CREATOR.createFromParcel share a
 * fixed layout. Scalars come first in declaration order, then each nullable list as a presence
 * flag, a count and its elements, then refId, then a flagged taxPercentage. Adding, removing or
 * reordering a field on only one side shifts every later read out of place.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.parcelableCreator

class PaymentModel(
    val invoiceUrl: String=Defaults.emptyString(),
    val paymentMethod: String=Defaults.emptyString(),
    val reservationPrice:Float=Defaults.emptyFloat(),
    val ridePrice: Float=Defaults.emptyFloat(),
    val totalPrice: Float=Defaults.emptyFloat(),
    val charged:Float=Defaults.emptyFloat(),
    val tax: Float=Defaults.emptyFloat(),
    val paymentType:Int=Defaults.emptyNumber(),
    val isRefunded:Boolean=Defaults.emptyBoolean(),
    val discounts: List<DiscountModel>?,
    val rideWalletDetails: List<RideWalletDetails>?,
    val reservationWalletDetails: List<RideWalletDetails>?,
    val refId: String?,
    val taxPercentage:Int?=null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceUrl)
        parcel.writeString(paymentMethod)
        parcel.writeFloat(reservationPrice)
        parcel.writeFloat(ridePrice)
        parcel.writeFloat(totalPrice)
        parcel.writeFloat(charged)
        parcel.writeFloat(tax)
        parcel.writeInt(paymentType)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(isRefunded) 1 else 0)
        // Lists are written as presence flag, size, then each element's own parcel data
        if (discounts!=null){
            parcel.writeInt(1)
            parcel.writeInt(discounts.size)
            for (model in discounts) {
                model.writeToParcel(parcel, flags)
            }
        }else{
            parcel.writeInt(0)
        }
        if (rideWalletDetails!=null){
            parcel.writeInt(1)
            parcel.writeInt(rideWalletDetails.size)
            for (details in rideWalletDetails) {
                details.writeToParcel(parcel, flags)
            }
        }else{
            parcel.writeInt(0)
        }
        if (reservationWalletDetails!=null){
            parcel.writeInt(1)
            parcel.writeInt(reservationWalletDetails.size)
            for (details in reservationWalletDetails) {
                details.writeToParcel(parcel, flags)
            }
        }else{
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null, so refId needs no separate presence flag, and the
        // reader keeps it nullable.
        parcel.writeString(refId)
        // Because taxPercentage is an Int?, it gets a flag: null is written as a single 0, while
        // 15 is written as 1 followed by 15.
        if (taxPercentage!=null){
            parcel.writeInt(1)
            parcel.writeInt(taxPercentage)
        }else{
            parcel.writeInt(0)
        }
    }


    companion object CREATOR : Parcelable.Creator<PaymentModel> {
        override fun createFromParcel(parcel: Parcel): PaymentModel {
            // Arguments are evaluated left to right, matching the write order. The two leading
            // strings use !!, so a null read there throws NullPointerException. For each list, the
            // flag is read before the size passed to List, so flag 1 then size 2 yields two
            // elements read back to back, each through its own creator.
            return PaymentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt()!=0,
                if (parcel.readInt()!=0){ List(parcel.readInt()) { parcelableCreator<DiscountModel>().createFromParcel(parcel) } }else null,
                if (parcel.readInt()!=0){ List(parcel.readInt()) { parcelableCreator<RideWalletDetails>().createFromParcel(parcel) } }else null,
                if (parcel.readInt()!=0){ List(parcel.readInt()) { parcelableCreator<RideWalletDetails>().createFromParcel(parcel) } }else null,
                parcel.readString(),
                if (parcel.readInt()!=0){ parcel.readInt() }else null,
            )
        }

        override fun newArray(size: Int): Array<PaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
