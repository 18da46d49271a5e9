/*
 * Holds one coupon's id, amount, code, expiry and selection state, and formats the expiry
 * timestamp as day.month.year in the language saved in preferences.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.content.Context
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class CouponModel(
    val id: Int? = 0,
    val amount: Float? = Defaults.emptyFloat(),
    val code: String? = Defaults.emptyString(),
    val expiresAt: String? = Defaults.emptyString(),
    var isSelected:Boolean = false,
    val isPassenger:Boolean
){
    fun getFormattedDate(context: Context): String {
        // Only expiries containing a T are parsed, and null, blank, T-less or unparsable values
        // all return an empty string. The quoted Z is a literal, so the time is read in the
        // default time zone.
        if (!expiresAt.isNullOrBlank() && expiresAt.contains("T")) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale(getSavedLanguageFromPrefs(context)))
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale(getSavedLanguageFromPrefs(context)))
            try {
                val date = inputFormat.parse(expiresAt)
                return date?.let { outputFormat.format(date) } ?: ""
            } catch (e: ParseException) {
                return ""
            }
        }
        return ""
    }
}
