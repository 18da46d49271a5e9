/*
 * Holds one debt row for display and turns its createdDate string into short day and time labels.
 * Both methods parse from position 0 with a ParsePosition, so text after the matched pattern is
 * ignored. A string that does not match returns null instead of throwing, and the method then
 * returns "-".
 */
package com.bridatix.menu.payment.domain.entity

import android.content.Context

import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.getSavedLanguageFromPrefs

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PayDebtAdapterEntity(
    val amount: Float = Defaults.emptyFloat(),
    val addressLine: String = Defaults.emptyString(),
    val createdDate: String = Defaults.emptyString(),
    val debtType: Int = Defaults.emptyNumber(),
    val vehicleType: VehicleType?,
    val type: String? = null,
    val detailId: Int? = null
) {

    /**
     * createdDate must start with a yyyy-MM-dd date, or parse returns null and "-" is shown.
     * Only that prefix is read, so a full timestamp also works.
     */
    fun getFormattedStartDate(context: Context): String {
        // The parse and output formats both use the saved app language, so the month in "dd MMM"
        // is in the user's language; the fifth of March under English shows as "05 Mar".
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd",
            Locale(context.getSavedLanguageFromPrefs()))
        val date: Date? = inputDateFormat.parse(createdDate, ParsePosition(0))

        val outputDateFormat = SimpleDateFormat("dd MMM",
            Locale(context.getSavedLanguageFromPrefs()))
        return if (date != null) {
            outputDateFormat.format(date) ?: "-"
        } else {
            "-"
        }
    }

    fun getFormattedStartTime(): String {
        // createdDate must hold a 'T'-separated timestamp down to seconds here, so a date-only
        // value fails to parse and returns "-".
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault())
        val date: Date? = inputDateFormat.parse(createdDate, ParsePosition(0))

        // HH:mm is a 24-hour clock and drops the seconds without rounding, so 14:07:59 shows as
        // 14:07.
        val outputDateFormat = SimpleDateFormat("HH:mm",
            Locale("tr"))
        return if (date != null) {
            outputDateFormat.format(date) ?: "-"
        } else {
            "-"
        }
    }
}
