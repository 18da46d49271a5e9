/*
 * Holds one past trip: timing, score, pricing and fines, locations and route, package flag and
 * driver. Two getters turn startDate into display text. The nested Driver is Parcelable, and its
 * write and read methods must handle fields in the same order.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Defaults
import java.text.SimpleDateFormat
import java.util.Locale

data class TripHistoryModel(
    val id: Int,
    val startDate: String? = Defaults.emptyString(),
    val endDate: String? = Defaults.emptyString(),
    val score: Float? = Defaults.emptyFloat(),
    val duration: Int? = Defaults.emptyNumber(),
    val distance: Float? = Defaults.emptyFloat(),
    val vehicleType: TripVehicleTypes,
    val price: Float = Defaults.emptyFloat(),
    val startPoint: LatLonModel?,
    val endPoint: LatLonModel?,
    val stopPoints: List<LatLonModel>?,
    val origin: LocationSearchResultModel?,
    val destination: LocationSearchResultModel?,
    val route: String? = Defaults.emptyString(),
    val reviewable: Boolean = false,
    val bookingPaymentInfo: BookingPaymentInfoModel? = null,
    val discountedPrice: Float? = Defaults.emptyFloat(),
    val fineStatus: Float? = Defaults.emptyFloat(),
    val fineAmount: Float? = Defaults.emptyFloat(),
    val isPackage: Boolean,
    val favoriteDriver: Boolean = false,
    val driver: Driver
) {

    val formattedDate: String
        get() {
            // Parsing begins at the start of the string and ignores any text after the day, so a
            // full date-time startDate also parses here.
            val dbDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = startDate?.let { dbDateFormat.parse(it) }
            val desiredDateFormat = SimpleDateFormat("dd MMM", Locale("tr"))
            // The day and abbreviated month name use the Turkish locale no matter what the device
            // locale is, and a null startDate gives "-".
            return date?.let { desiredDateFormat.format(it) } ?: "-"
        }

    val formattedTime: String
        get() {
            // The pattern needs hours and minutes after the date, and any seconds that follow are
            // ignored.
            val dbDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val date = startDate?.let { dbDateFormat.parse(it) }
            val desiredDateFormat = SimpleDateFormat("HH:mm", Locale("tr"))
            return date?.let { desiredDateFormat.format(it) } ?: "-"
        }


    data class Driver(
        val id: Int,
        val displayName: String?,
        val score: Double?,
        val selfie: String?
    ): Parcelable{
        /**
         * Android finds the parcel factory through this CREATOR name, and createFromParcel reads
         * fields in the order writeToParcel wrote them: id, displayName, score flag, optional
         * score, selfie.
         */
        companion object CREATOR : Parcelable.Creator<TripHistoryModel.Driver> {
            override fun createFromParcel(parcel: Parcel): TripHistoryModel.Driver {
                return TripHistoryModel.Driver(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TripHistoryModel.Driver?> {
                // The array holds size null slots for the framework to fill.
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because none of the fields hold file descriptors.
         */
        override fun describeContents(): Int = 0


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(displayName)
            // A leading flag marks whether the nullable score follows
            if (score == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(score)
            }
            parcel.writeString(selfie)
        }

    }


}
