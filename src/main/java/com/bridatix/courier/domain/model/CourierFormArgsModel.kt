/*
 * Carries the courier form's starting data (addresses, vehicle type, prices and trigger point) as
 * a Parcelable with hand-written serialization. writeToParcel and createFromParcel use the same
 * field order. A presence flag comes before the optional address list, and the vehicle type is
 * stored by its enum name. Both methods must stay in step, since each read depends on the position
 * of the previous write.
 */
package com.bridatix.courier.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

data class CourierFormArgsModel(
    val myAddressesModel: List<MyAddressesModel>? = null,
    val type: TripVehicleTypes,
    val price:Int,
    val originPrice:Int=0,
    val triggerPoint:String="COURIER",
    val bookingPaymentDetails: BookingPaymentMethodRequest? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourierFormArgsModel> =
            object : Parcelable.Creator<CourierFormArgsModel> {
                override fun createFromParcel(parcel: Parcel): CourierFormArgsModel {
                    // A leading 0 marks a null list, otherwise the size and the entries follow
                    @Suppress("UNCHECKED_CAST")
                    val myAddressesModel: MutableList<MyAddressesModel>? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size is present only when the flag was non-zero. For example, flag 1
                        // followed by size 2 means two address parcelables come next.
                        val myAddressesModelSize = parcel.readInt()
                        val list = ArrayList<MyAddressesModel?>(myAddressesModelSize)
                        repeat(myAddressesModelSize) {
                            list.add(
                                parcel.readParcelable<MyAddressesModel>(CourierFormArgsModel::class.java.classLoader)
                            )
                        }
                        // This cast is unchecked at runtime, so any null entries that were read
                        // are not filtered out.
                        list as MutableList<MyAddressesModel>
                    }
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // TripVehicleTypes constant, so renaming a constant breaks parcels that were
                    // written with the old name.
                    val type = TripVehicleTypes.valueOf(parcel.readString()!!)
                    val price=parcel.readInt()
                    val originPrice=parcel.readInt()
                    // triggerPoint is a non-null String that defaults to COURIER, so the value
                    // written is never null and the !! holds.
                    val triggerPoint=parcel.readString()!!

                    val bookingPaymentDetails = parcel.readParcelable<BookingPaymentMethodRequest?>(CourierFormArgsModel::class.java.classLoader)

                    return CourierFormArgsModel(myAddressesModel,type,price,originPrice,triggerPoint,bookingPaymentDetails)
                }

                override fun newArray(size: Int): Array<CourierFormArgsModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
        // than as null.
        if (myAddressesModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(myAddressesModel.size)
            myAddressesModel.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        // Writing the name rather than the ordinal keeps reads correct even if the enum constants
        // are reordered.
        dest.writeString(type.name)
        dest.writeInt(price)
        dest.writeInt(originPrice)
        dest.writeString(triggerPoint)
        dest.writeParcelable(bookingPaymentDetails, flags)
    }
}
