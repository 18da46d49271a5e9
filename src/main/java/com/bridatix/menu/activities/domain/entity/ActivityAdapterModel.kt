/*
 * Holds one activity entry for a list and turns its ISO-style start and end strings into display
 * text in a locale chosen per method. It is Parcelable, so it can travel between Android
 * components. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, and both must change together. Nullable numbers and booleans go through the parcel behind
 * an int presence flag. Lists go through behind their size.
 */
package com.bridatix.menu.activities.domain.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.LocationSearchResultModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The id, date, text, price and review defaults come from Defaults. startPoint, endPoint,
 * vehicleType and bookingPaymentInfo have no default, so every caller must pass them, even if only
 * as null for the nullable ones.
 */
data class ActivityAdapterModel(
    val id : Int = Defaults.emptyNumber(),
    val startDate : String? = Defaults.emptyString(),
    val endDate : String? = Defaults.emptyString(),
    val mainText : String? = Defaults.emptyString(),
    val startPoint: LatLonModel?,
    val endPoint: LatLonModel?,
    val origin : String = "",
    val destination : String = "",
    val destinationLocation: LocationSearchResultModel? = null,
    val originLocation: LocationSearchResultModel? = null,
    val stopPoints: List<LatLonModel> = emptyList(),
    val district : String? = null,
    val price : Float? = Defaults.emptyFloat(),
    val vehicleType: VehicleType,
    val bookingPaymentInfo: BookingPaymentInfoModel?,
    val review: Float? = Defaults.emptyFloat(),
    val reviewable: Boolean? = null,
    val debtAmount: Float = Defaults.emptyFloat(),
    val route: String? = null,
    val mapData: List<List<Double>> = emptyList(),
    val isCourier: Boolean = false,
    val isFavoriteDriver: Boolean = false,
    val isFromFavoriteDrivers: Boolean = false,
    val driver: TripHistoryModel.Driver? = null
):Parcelable{   fun getFormattedStartDate(context: Context): String {
    // Parsing needs only the leading "yyyy-MM-dd" part, because SimpleDateFormat.parse(String)
    // ignores trailing text after a match. A full timestamp in startDate therefore still yields
    // its date.
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(getSavedLanguageFromPrefs(context)))
    // A null, empty or malformed startDate gives "-", because runCatching turns a parse failure
    // into null.
    val parsedDate = startDate?.let { runCatching { inputDateFormat.parse(it) }.getOrNull() }

    // Prints weekday, day, full month name and year in the language saved in preferences, so names
    // follow the app language rather than the device.
    val outputDateFormat = SimpleDateFormat("EEE, d MMMM yyyy", Locale(getSavedLanguageFromPrefs(context)))
    return parsedDate?.let { outputDateFormat.format(it) } ?: "-"
}

    /**
     * Compact list form of the same start date: day and abbreviated month, with no weekday or
     * year, and the same "-" fallback.
     */
    fun getFormattedActivityListStartDate(context: Context): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(getSavedLanguageFromPrefs(context)))
        val parsedDate = startDate?.let {
            runCatching {
                inputDateFormat.parse(it)
            }.getOrNull()
        }

        val outputDateFormat = SimpleDateFormat("d MMM", Locale(getSavedLanguageFromPrefs(context)))
        return parsedDate?.let { outputDateFormat.format(it) } ?: "-"
    }

    /**
     * Only hours and minutes are printed, in 24-hour form, from the same startDate string.
     */
    fun getFormattedStartTime(context: Context): String {
        // This needs the full date and time text. A date-only, empty or malformed string gives "-".
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(getSavedLanguageFromPrefs(context)))
        val parsedDate = startDate?.let { runCatching { inputDateFormat.parse(it) }.getOrNull() }

        val outputDateFormat = SimpleDateFormat("HH:mm", Locale(getSavedLanguageFromPrefs(context)))
        return parsedDate?.let { outputDateFormat.format(it) } ?: "-"
    }
    /**
     * There is no runCatching here, so an empty or malformed endDate raises ParseException to the
     * caller. Only a null endDate gives "-".
     */
    @Throws(ParseException::class)
    fun getFormattedEndDate(context: Context): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(getSavedLanguageFromPrefs(context)))
        val parsedDate = endDate?.let { inputDateFormat.parse(it) }

        val outputDateFormat = SimpleDateFormat("dd MMM", Locale(getSavedLanguageFromPrefs(context)))
        return parsedDate?.let { outputDateFormat.format(it) } ?: "-"
    }
        /**
         * The input is parsed with the device default locale and the output is formatted with
         * Locale("tr"). A null endDate gives an empty string, not "-", and a malformed one throws.
         */
        fun getFormattedEndTime(context: Context): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val parsedDate = endDate?.let { inputDateFormat.parse(it) }

        val outputDateFormat = SimpleDateFormat("HH:mm", Locale("tr"))
        return parsedDate?.let { outputDateFormat.format(it) } ?: ""
    }

    /**
     * Argument order matches the primary constructor and the write order in writeToParcel. Reading
     * one value out of step shifts every later field. origin, destination, vehicleType and every
     * stop point are force-unwrapped, so a null read there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader),
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader),
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader),
        arrayListOf<LatLonModel>().also {
            // The int read first is the count written in writeToParcel. That many parcelables
            // follow.
            repeat(parcel.readInt()) { _ ->
                it.add(parcel.readParcelable(ActivityAdapterModel::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader)!!,
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readFloat(),
        parcel.readString(),
        arrayListOf<List<Double>>().also { list ->
            repeat(parcel.readInt()) {
                // Each inner list carries its own length prefix, read before its doubles.
                val innerList = arrayListOf<Double>().also { inner ->
                    repeat(parcel.readInt()) { inner.add(parcel.readDouble()) }
                }
                list.add(innerList)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(ActivityAdapterModel::class.java.classLoader)
    )

    /**
     * Each nullable Float or Boolean is written as 1 followed by its value, or as a lone 0 for
     * null. For example, price = 12.5 writes 1, 12.5f, and price = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(mainText)
        parcel.writeParcelable(startPoint, flags)
        parcel.writeParcelable(endPoint, flags)
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeParcelable(destinationLocation, flags)
        parcel.writeParcelable(originLocation, flags)
        parcel.writeInt(stopPoints.size)
        stopPoints.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(district)
        parcel.apply {
            if (price != null) {
                writeInt(1)
                writeFloat(price)
            } else {
                writeInt(0)
            }
        }
        parcel.writeParcelable(vehicleType, flags)
        parcel.writeParcelable(bookingPaymentInfo, flags)
        parcel.apply {
            if (review != null) {
                writeInt(1)
                writeFloat(review)
            } else {
                writeInt(0)
            }
        }
        parcel.apply {
            if (reviewable != null) {
                writeInt(1)
                // A nullable Boolean takes two ints when present: reviewable = false writes 1, 0,
                // and reviewable = null writes 0.
                writeInt(if (reviewable) 1 else 0)
            } else {
                writeInt(0)
            }
        }
        parcel.writeFloat(debtAmount)
        parcel.writeString(route)
        // A nested list is flattened with size prefixes. For example, [[41.0, 29.0], [40.9]]
        // writes 2, 2, 41.0, 29.0, 1, 40.9, which the constructor rebuilds in the same order.
        parcel.writeInt(mapData.size)
        mapData.forEach { innerList ->
            parcel.writeInt(innerList.size)
            innerList.forEach { parcel.writeDouble(it) }
        }
        // Booleans are stored as 1 or 0 ints, and the constructor turns any nonzero value back
        // into true.
        parcel.writeInt(if (isCourier) 1 else 0)
        parcel.writeInt(if (isFavoriteDriver) 1 else 0)
        parcel.writeInt(if (isFromFavoriteDrivers) 1 else 0)
        parcel.writeParcelable(driver, flags)
    }

    /**
     * A return of 0 declares no special contents, such as file descriptors, in this parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ActivityAdapterModel> {

        override fun createFromParcel(parcel: Parcel): ActivityAdapterModel {
            return ActivityAdapterModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill in.
         */
        override fun newArray(size: Int): Array<ActivityAdapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
