/*
 * Carries the booking details of a courier package between Android components by flattening them
 * into a Parcel and rebuilding them from it. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. The address
 * list goes across as a count followed by its items.
 */
package com.bridatix.courier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest

data class CourierPackageDetailArgsModel(
    val origin: String,
    val destination: String,
    val vehicleType: Int,
    val packageName: String,
    val contactName: String,
    val phoneNumber: String,
    val packageNote: String? = null,
    val price: String,
    val originPrice: Int = 0,
    val latLon: LatLonModel,
    val addressModel: List<MyAddressesModel>,
    val triggerPoint: String? = null,
    val bookingPaymentDetails: BookingPaymentMethodRequest? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each `!!` throws a
     * NullPointerException if a required string or parcelable comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(CourierPackageDetailArgsModel::class.java.classLoader)!!,
        mutableListOf<MyAddressesModel>().apply {
            // The count written before the list says how many items follow. For example, two
            // addresses are stored as 2 and then two parcelables, so this loop runs twice.
            val listLength = parcel.readInt()
            for (i in 0 until listLength) {
                add(parcel.readParcelable(CourierPackageDetailArgsModel::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readParcelable(CourierPackageDetailArgsModel::class.java.classLoader)
    )

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * later read will be shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeInt(vehicleType)
        parcel.writeString(packageName)
        parcel.writeString(contactName)
        parcel.writeString(phoneNumber)
        parcel.writeString(packageNote)
        parcel.writeString(price)
        parcel.writeInt(originPrice)
        parcel.writeParcelable(latLon, flags)
        parcel.writeInt(addressModel.size)
        // Items are written in list order, so the rebuilt list keeps that order.
        addressModel.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(triggerPoint)
        // This value may be null. The constructor reads it without `!!`, so a null is kept on the
        // way back.
        parcel.writeParcelable(bookingPaymentDetails, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray is used for typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<CourierPackageDetailArgsModel> {
        override fun createFromParcel(parcel: Parcel): CourierPackageDetailArgsModel {
            return CourierPackageDetailArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<CourierPackageDetailArgsModel?> {
            return arrayOfNulls(size)
        }
    }

}
