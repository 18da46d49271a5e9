/*
 * Gathers stateless helpers that the app calls directly: date string parsing and reformatting,
 * payment type labels, reads and writes of SharedPreferences, dark-mode detection, chatbot id
 * lookup and address coordinate checks. The saved language from the "languagePref" file sets the
 * locale for the date formatters and the minute label, so changing how that preference is stored
 * affects several helpers. JSON values go through Gson in both directions, and the save and read
 * helpers must use the same file name and key.
 */
package com.bridatix.base.utils

import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.DeprecationLevel

/**
 * Returns the latest version of the agreement whose id matches, or 0 when the result list is null
 * or has no match.
 */
fun getLatestVersionId(agreementTypeId: Int, agreementModel: AgreementsAndCheckModel): Int {
    return agreementModel.result?.find { it.id == agreementTypeId }?.latestVersionId ?: 0
}

/**
 * A null receiver yields 0, but a non-null string that does not match the pattern makes parse
 * throw ParseException, which is not caught here.
 */
fun String?.toMilliSeconds() : Long? {
    return this?.let {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val date = dateFormat.parse(it)
        // This return exits the whole function from inside let, so the elvis below only runs when
        // the receiver is null.
        return date?.time
    } ?: 0

}

/**
 * Both patterns are caller-supplied; a bad pattern or an unparsable input lands in the catch and
 * yields an empty string rather than an exception.
 */
fun parseStringToDate(stringData : String, originDateFormat: String, returnDateFormat : String) : String{
    val originDateFormat = SimpleDateFormat(originDateFormat, Locale.getDefault())
    val returnDateFormat = SimpleDateFormat(returnDateFormat, Locale.getDefault())
    try {
        val date = originDateFormat.parse(stringData)
        return if (date != null){
            returnDateFormat.format(date)
        } else{
            ""
        }
    }catch (e : Exception){
        return ""
    }
}

// Date and time (dd.MM.yyy HH:mm)
fun String?.getFormattedDateHour(context: Context): String? {
    // Null and empty input return an empty string, so callers never get null for those cases.
    if (this.isNullOrEmpty()) {
        return ""
    }

    // Define the input and output formats
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(getSavedLanguageFromPrefs(context)))
    // Formatting with the three-letter year pattern still prints a four-digit year in full, the
    // same as yyyy.
    val desiredFormat = SimpleDateFormat("dd.MM.yyy HH:mm", Locale(getSavedLanguageFromPrefs(context)))

    // Try to parse and format the input date
    return try {
        // Only ParseException is caught; a null result from parse makes the function return null.
        val parsedDate: Date? = inputFormat.parse(this)
        parsedDate?.let { desiredFormat.format(it) }
    } catch (e: ParseException) {
        ""
    }
}

// Date only (dd.MM.yyyy)
fun String?.getFormattedDate(context: Context): String? {
    if (this.isNullOrEmpty()) {
        return ""
    }

    // Define the input and output formats
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale(getSavedLanguageFromPrefs(context)))
    // The locale comes from the saved language, so month-independent numeric output stays the same
    // across languages.
    val desiredFormat = SimpleDateFormat("dd.MM.yyyy", Locale(getSavedLanguageFromPrefs(context)))

    // Try to parse and format the input date
    return try {
        val parsedDate: Date? = inputFormat.parse(this)
        parsedDate?.let { desiredFormat.format(it) }
    } catch (e: ParseException) {
        ""
    }
}

/**
 * Any enum value not listed falls to the literal text "Null", not to a Kotlin null.
 */
fun isPaymentMethod(paymentTypes: PaymentTypes) : String {
    return  when(paymentTypes){
        PaymentTypes.WALLET -> "Wallet"
        PaymentTypes.ISTANBUL_CARD -> "Istanbul Card"
        PaymentTypes.CREDIT_CARD -> "Credit Card"
        PaymentTypes.MARTIPASS -> "Martı Pass"
        else -> "Null"
    }
}

fun getSavedLanguageFromPrefs(context: Context): String {
    val savedLanguagePrefs = context.getSharedPreferences("languagePref", Context.MODE_PRIVATE)
    // The device language is the default when no value was saved; "en" only applies if getString
    // itself returns null.
    return savedLanguagePrefs.getString("language", Locale.getDefault().language) ?: "en"
}

/** [getSavedLanguageFromPrefs] called on the context. */
@JvmName("getSavedLanguageOf")
fun Context.getSavedLanguageFromPrefs(): String = getSavedLanguageFromPrefs(this)

@Deprecated(
        message = "Bu fonksiyon deprecated. SharedPrefManager inject edilip saveDataToSharedPrefs() kullanılmalı",
        level = DeprecationLevel.WARNING
    )
fun saveDataToSharedPrefs(context: Context, sharedPrefName: String, key: String, value: Any) {
    val savedLanguagePrefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
    val gson = Gson()
    // The value is stored as a Gson JSON string, so the reader must ask for a type that Gson can
    // map back.
    val stringData = gson.toJson(value)
    savedLanguagePrefs
        .edit()
        .putString(key, stringData)
        .apply()
}

@Deprecated(
    message = "Bu fonksiyon deprecated. SharedPrefManager inject edilip getDataFromSharedPrefs() kullanılmalı",
    level = DeprecationLevel.WARNING
)
inline fun <reified T> getDataFromSharedPrefs(
    context: Context,
    sharedPrefName: String,
    key: String
): T? {
    val prefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
    val json = prefs.getString(key, null)

    // A stored JSON "null" is treated like a missing key, and any Gson failure returns null
    // instead of throwing.
    return if (!json.isNullOrBlank() && json != "null") {
        try {
            // The function has to be inline with a reified T so that T::class.java is available at
            // runtime.
            Gson().fromJson<T>(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

fun clearSharedPrefs(context: Context, sharedPrefName: String){
    context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE).edit().clear().apply()
}

fun isDarkTheme(context: Context): Boolean {
    // Masking keeps only the night-mode bits, so other uiMode flags do not affect the result.
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** [isDarkTheme] called on the context. */
@JvmName("isDarkThemeOf")
fun Context.isDarkTheme(): Boolean = isDarkTheme(this)

// Function which returns 'dk' for Turkish and 'min' for every other language
fun Context.getShortMinuteText() : String {
    // Compares the raw saved code, so only exactly "tr" gives the Turkish label.
    return if (getSavedLanguageFromPrefs(this) == "tr") {
        "dk"
    } else {
        "min"
    }
}

fun BuildVariant.getChatbotId(isDarkMode: Boolean): String {
    // If this variant has no entry, the DEBUG entry is tried next, and an empty string is returned
    // when neither has one.
    return ChatbotIds.ids[this]?.get(isDarkMode)
        ?: ChatbotIds.ids[BuildVariant.DEBUG]?.get(isDarkMode)
        ?: ""
}

fun BuildVariant.getRiderChatbotId(isDarkMode: Boolean): String {
    return RiderChatbotIds.ids[this]?.get(isDarkMode)
        ?: RiderChatbotIds.ids[BuildVariant.DEBUG]?.get(isDarkMode)
        ?: ""
}

fun MyAddressesModel?.hasValidCoordinates(): Boolean {
    if (this == null) return false

    // A zero value counts as missing, so an axis at exactly 0.0 is rejected.
    val hasLatLon = lat != null && lat != 0.0 && lon != null && lon != 0.0
    val hasLocation = location?.let {
        it.latitude != null && it.latitude != 0.0 && it.longitude != null && it.longitude != 0.0
    } ?: false

    // Either source is enough: lat 41.0 with lon 0.0 fails the first check but still passes if
    // location has two non-zero values.
    return hasLatLon || hasLocation
}


fun MyAddressesModel.toLatLngOrDefault(currentLat: Double, currentLon: Double): LatLng {
    // Each axis falls back on its own and zero is not checked, so lat null, location latitude 41.0
    // and lon 29.0 give LatLng(41.0, 29.0).
    val latitude = this.lat ?: this.location?.latitude ?: currentLat
    val longitude = this.lon ?: this.location?.longitude ?: currentLon
    return LatLng(latitude, longitude)
}
