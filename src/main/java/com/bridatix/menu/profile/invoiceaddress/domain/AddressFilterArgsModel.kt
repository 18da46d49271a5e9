/*
 * Carries an address list, a type string, an optional selected entry and a title between screens
 * as one Parcelable argument. writeToParcel writes the list size, each entry, then type, selection
 * and title, and Creator.createFromParcel must read them back in exactly that order.
 */
package com.bridatix.menu.profile.invoiceaddress.domain

import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.AddressAdapterModel

data class AddressFilterArgsModel(
    val addressList: List<AddressAdapterModel>,
    val type: String,
    val selectedItem: AddressAdapterModel?,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressList.size)
        for (item in addressList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(type)
        // A null selectedItem is recorded by writeParcelable and read back as null.
        parcel.writeParcelable(selectedItem, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AddressFilterArgsModel> {
        override fun createFromParcel(parcel: Parcel): AddressFilterArgsModel {
            val size = parcel.readInt()
            val addressList = ArrayList<AddressAdapterModel?>(size)
            for (i in 0 until size) {
                addressList.add(parcel.readParcelable<AddressAdapterModel>(AddressFilterArgsModel::class.java.classLoader))
            }
            // readParcelable returns nullable values, hence the nullable list and the unchecked
            // cast.
            @Suppress("UNCHECKED_CAST")
            return AddressFilterArgsModel(
                addressList as List<AddressAdapterModel>,
                parcel.readString()!!,
                parcel.readParcelable(AddressFilterArgsModel::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressFilterArgsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressFilterArgsModel> = Creator()
    }
}
