/*
 * Carries the pick-up time screen's arguments between Android components through hand-written
 * Parcelable code. writeToParcel and createFromParcel must handle the fields in the same order:
 * screen type name, then an address presence flag with the inline address data, then time, then
 * date. If the two sides disagree on order or on any field, later reads go out of step.
 */
package com.bridatix.tag_reservation.domain

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.tag_reservation.pick_up_time.PickUpTimeScreenType

data class PickUpTimeArgsModel(
    val screenType: PickUpTimeScreenType = PickUpTimeScreenType.SEND_DATA_NEXT,
    val addressList: TripConfirmArgsModel? = null,
    val defaultTime: String? = null,
    val defaultDate: String? = null
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by enum name. Reading rebuilds the constant with valueOf, which throws if the
        // name matches no current constant.
        dest.writeString(screenType.name)
        // Presence flag followed by the inline address data
        if (addressList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressList.writeToParcel(dest, flags)
        }
        dest.writeString(defaultTime)
        dest.writeString(defaultDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpTimeArgsModel> {
        override fun createFromParcel(parcel: Parcel): PickUpTimeArgsModel {
            // Constructor arguments are evaluated in the order they are written here, which
            // matches the write order. A 0 flag gives a null address and reads no address data.
            return PickUpTimeArgsModel(
                PickUpTimeScreenType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TripConfirmArgsModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PickUpTimeArgsModel?> {
            return arrayOfNulls(size)
        }
    }

}
