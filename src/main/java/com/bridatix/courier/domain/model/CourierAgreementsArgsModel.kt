/*
 * Carries courier booking details between Android components as a Parcelable whose serialization
 * is written by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * Adding, removing or reordering a field on one side shifts every later read. The address list
 * travels as a count followed by one parcelable per entry.
 */
package com.bridatix.courier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest

data class CourierAgreementsArgsModel(
    val vehicleType: Int,
    val packageName: String,
    val contactName: String,
    val phoneNumber: String,
    val packageNote: String? = null,
    val latLon: LatLonModel,
    val addressModel: List<MyAddressesModel>,
    val price: String,
    val originPrice: Int = 0,
    val triggerPoint: String? = null,
    val bookingPaymentDetails: BookingPaymentMethodRequest?=null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierAgreementsArgsModel> =
            object : Parcelable.Creator<CourierAgreementsArgsModel> {
                override fun createFromParcel(parcel: Parcel): CourierAgreementsArgsModel {
                    // Each read here mirrors a write in writeToParcel. For example, this first int
                    // is vehicleType only because vehicleType is the first value written.
                    val vehicleType = parcel.readInt()
                    // The !! holds because writeToParcel can only have written non-null values for
                    // these non-null String properties.
                    val packageName = parcel.readString()!!
                    val contactName = parcel.readString()!!
                    val phoneNumber = parcel.readString()!!
                    val packageNote = parcel.readString()
                    val latLon = parcel.readParcelable<LatLonModel>(CourierAgreementsArgsModel::class.java.classLoader)!!
                    // This is the count written before the entries. A list of three addresses
                    // yields 3 here, followed by exactly three readParcelable calls.
                    val addressModelSize = parcel.readInt()
                    // Entries are kept exactly as read, null ones included
                    val addressModel = ArrayList<MyAddressesModel?>(addressModelSize)
                    repeat(addressModelSize) {
                        addressModel.add(
                            parcel.readParcelable<MyAddressesModel>(CourierAgreementsArgsModel::class.java.classLoader)
                        )
                    }
                    val price = parcel.readString()!!
                    val originPrice = parcel.readInt()
                    val triggerPoint = parcel.readString()

                    // writeParcelable accepts null, so a missing payment request comes back as
                    // null here.
                    val bookingPaymentDetails =
                        parcel.readParcelable<BookingPaymentMethodRequest?>(CourierAgreementsArgsModel::class.java.classLoader)

                    // Because of type erasure the cast is not checked at runtime, so the list is
                    // handed on exactly as it was read.
                    @Suppress("UNCHECKED_CAST")
                    return CourierAgreementsArgsModel(
                        vehicleType,
                        packageName,
                        contactName,
                        phoneNumber,
                        packageNote,
                        latLon,
                        addressModel as List<MyAddressesModel>,
                        price,
                        originPrice,
                        triggerPoint,
                        bookingPaymentDetails
                    )
                }

                // The platform uses this to allocate arrays of this type, and every slot starts as
                // null.
                override fun newArray(size: Int): Array<CourierAgreementsArgsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * The order of these writes defines the layout that createFromParcel reads, and flags are
     * passed through to the nested parcelables.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vehicleType)
        dest.writeString(packageName)
        dest.writeString(contactName)
        dest.writeString(phoneNumber)
        dest.writeString(packageNote)
        dest.writeParcelable(latLon, flags)
        dest.writeInt(addressModel.size)
        addressModel.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(price)
        dest.writeInt(originPrice)
        dest.writeString(triggerPoint)
        dest.writeParcelable(bookingPaymentDetails, flags)
    }
}
