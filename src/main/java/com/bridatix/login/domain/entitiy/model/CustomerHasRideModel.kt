/*
 * Holds a customer's ride and reservation status with ids, a code, start times and vehicle type,
 * and makes it Parcelable by hand. writeToParcel and CREATOR must handle the same fields in the
 * same order, with the two booleans stored as ints. getReservationTimeMillis turns the reservation
 * start into epoch milliseconds.
 */
package com.bridatix.login.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class CustomerHasRideModel(
    var hasRide: Boolean = false,
    var rideId: String? = null,
    var hasReservation: Boolean = false,
    var reservationId: String? = null,
    var code: String? = null,
    var reservationStart: String? = null,
    var vehicleType: Int = 0,
    var rideStart: String? = null
) : Parcelable {
    // Returns 0 when the reservation start is missing, not in ISO form or unparsable
    fun getReservationTimeMillis(): Long {
        return try {
            reservationStart?.let {
                if (it.contains("T")) {
                    // The trailing Z is matched as a literal, so the time is read in the device's
                    // default zone rather than UTC; text without the milliseconds part throws and
                    // ends as 0.
                    val dateFormat: SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    dateFormat.parse(it)?.time
                } else null
            } ?: 0
        }catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and the creator maps any nonzero int back to true.
        dest.writeInt(if (hasRide) 1 else 0)
        dest.writeString(rideId)
        dest.writeInt(if (hasReservation) 1 else 0)
        dest.writeString(reservationId)
        dest.writeString(code)
        dest.writeString(reservationStart)
        dest.writeInt(vehicleType)
        dest.writeString(rideStart)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerHasRideModel> {
            override fun createFromParcel(parcel: Parcel): CustomerHasRideModel {
                // Values are read in writeToParcel's order, and any mismatch shifts data into the
                // wrong fields.
                return CustomerHasRideModel(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CustomerHasRideModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
