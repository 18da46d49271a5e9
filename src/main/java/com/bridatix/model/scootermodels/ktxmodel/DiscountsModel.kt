/*
 * Carries one discount (a nested name model and an amount) and implements Parcelable by hand so it
 * can be passed between Android components. CREATOR rebuilds each instance through the secondary
 * constructor.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class DiscountsModel(

    val name: DiscountNameModel?=Defaults.nullObject(),
    val amount:Float?=Defaults.emptyFloat()
): BaseModel(), Parcelable {
    /**
     * Reads name, then amount, in the same order writeToParcel writes them; changing either order
     * would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DiscountNameModel::class.java.classLoader),
        parcel.readValue(Float::class.java.classLoader) as? Float
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(name, flags)
        parcel.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountsModel> {
        override fun createFromParcel(parcel: Parcel): DiscountsModel {
            return DiscountsModel(parcel)
        }

        override fun newArray(size: Int): Array<DiscountsModel?> {
            return arrayOfNulls(size)
        }
    }

}
