/*
 * Holds billing contact details that Gson maps from the snake_case JSON keys in the annotations,
 * and makes them Parcelable so they can be passed between Android components.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class BillDetailsModel(
    @SerializedName("bill_first_name") val billFirstName: List<String>,
    @SerializedName("bill_last_name") val billLastName: String,
    @SerializedName("bill_email") val billEmail: String,
    @SerializedName("bill_phone") val billPhone: String,
    @SerializedName("bill_country_code") val billCountryCode: String,
    @SerializedName("bill_address") val billAddress: String,
    @SerializedName("bill_city") val billCity: String,
    @SerializedName("bill_state") val billState: String,
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Fields are written in declaration order with no null flags; every property is
            // non-null, so each write stores a value.
            writeStringList(billFirstName)
            writeString(billLastName)
            writeString(billEmail)
            writeString(billPhone)
            writeString(billCountryCode)
            writeString(billAddress)
            writeString(billCity)
            writeString(billState)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillDetailsModel> {
        override fun createFromParcel(parcel: Parcel): BillDetailsModel {
            // Arguments are positional, so reading them in the write order puts each string back
            // into its own property. Reordering either the constructor or writeToParcel would
            // silently swap values, and !! throws if a read returns null.
            return BillDetailsModel(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BillDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
