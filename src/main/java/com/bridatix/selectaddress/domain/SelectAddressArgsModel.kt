/*
 * Holds the options for opening the address-selection screen and writes them to an Android Parcel
 * so they can pass between components. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same encoding. Enums go by name, booleans as 1 or 0 ints,
 * and the location as a Parcelable. The address list goes as a presence flag followed by a count
 * and its items.
 */
package com.bridatix.selectaddress.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType

data class SelectAddressArgsModel(
    val type: BusinessType = BusinessType.TAG,
    val reservationDateType: SelectedDateType = SelectedDateType.ACTION_NOW,
    val isCameFromResSummary: Boolean = false,
    val currentLocation: LatLng? = null,
    val isToros: Boolean = false,
    val isTransfer: Boolean = false,
    val isCameFromTransferConfirm: Boolean = false,
    val initialAddresses: List<MyAddressesModel>? = null,
    val isTransferCreateAgain: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(reservationDateType.name)
            writeInt(if (isCameFromResSummary) 1 else 0)
            writeParcelable(currentLocation, flags)
            writeInt(if (isToros) 1 else 0)
            writeInt(if (isTransfer) 1 else 0)
            writeInt(if (isCameFromTransferConfirm) 1 else 0)
            // Read into a local so the null check smart-casts; two addresses write 1, then 2, then
            // both items.
            val addrs = initialAddresses
            if (addrs != null) {
                writeInt(1)
                writeInt(addrs.size)
                addrs.forEach { writeParcelable(it, flags) }
            } else {
                // An absent list writes only the 0 flag and no count.
                writeInt(0)
            }
            writeInt(if (isTransferCreateAgain) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SelectAddressArgsModel> {
        override fun createFromParcel(parcel: Parcel): SelectAddressArgsModel {
            // valueOf throws if a stored name is not a constant of the enum.
            return SelectAddressArgsModel(
                type = BusinessType.valueOf(parcel.readString()!!),
                reservationDateType = SelectedDateType.valueOf(parcel.readString()!!),
                isCameFromResSummary = parcel.readInt() != 0,
                currentLocation = parcel.readParcelable(SelectAddressArgsModel::class.java.classLoader),
                isToros = parcel.readInt() != 0,
                isTransfer = parcel.readInt() != 0,
                isCameFromTransferConfirm = parcel.readInt() != 0,
                initialAddresses = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<MyAddressesModel>(size).apply {
                        repeat(size) {
                            // Entries that read back as null are skipped, so the list can hold
                            // fewer than size items.
                            parcel.readParcelable<MyAddressesModel>(SelectAddressArgsModel::class.java.classLoader)
                                ?.let { add(it) }
                        }
                    }
                } else {
                    null
                },
                isTransferCreateAgain = parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework to allocate arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<SelectAddressArgsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAddressArgsModel> = Creator()
    }
}
