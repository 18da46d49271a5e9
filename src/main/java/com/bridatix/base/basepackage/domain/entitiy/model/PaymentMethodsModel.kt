/*
 * Holds the payment options that Gson maps from the "creditCard" and "cash" JSON keys, and
 * flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep. Each field is written as a presence int followed by the nested model's own parcel
 * data, with creditCard first and cash second.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethodsModel(@SerializedName("creditCard") val creditCard: CardListModel? = null, @SerializedName("cash") val cash: Cash? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable model is prefixed with a presence flag (1 = present, 0 = null)
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
        if (cash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cash.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodsModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsModel {
            // Constructor arguments are evaluated in order, so the creditCard flag and its data
            // are read before the cash flag. A flag of 0 leaves that field null and reads nothing
            // more for it.
            return PaymentMethodsModel(
                if (parcel.readInt() == 0) null else CardListModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Cash.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodsModel?> {
            return arrayOfNulls(size)
        }
    }
}
