/*
 * Holds one coupon for a list. isSelected is the only mutable field, so selection can be toggled
 * in place. getFormattedDate turns the UTC timestamp in expiresAt into a day.month.year string in
 * the language saved in preferences, and returns an empty string whenever the value cannot be
 * used.
 */
package com.bridatix.menu.campaign.domain.entity

import android.content.Context
import com.bridatix.base.basepackage.domain.entitiy.model.CrmCouponDomainType
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class CouponListItem(
    val id: String,
    val code: String? = null,
    val amount: Float? = null,
    val expiresAt: String? = null,
    val voucherId: String? = null,
    val campaignId: String? = null,
    val isPassenger: Boolean = false,
    var isSelected: Boolean = false,
    val canDelete: Boolean = false,
    val couponText: String? = null,
    val domainType: CrmCouponDomainType? = null,
) {
    fun getFormattedDate(context: Context): String {
        // Without a "T" the value is not the timestamp form the parser expects, so it returns
        // early instead of reaching parse.
        if (expiresAt.isNullOrBlank() || !expiresAt.contains("T")) return ""

        val locale = Locale(context.getSavedLanguageFromPrefs())
        // Both formats use UTC so the printed day matches the stored instant rather than the
        // device's zone.
        val timeZone = TimeZone.getTimeZone("UTC")

        // The pattern requires milliseconds and a literal Z, so a timestamp without milliseconds
        // throws ParseException and ends as an empty string.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).apply {
            this.timeZone = timeZone
        }

        val outputFormat = SimpleDateFormat("dd.MM.yyyy", locale).apply {
            this.timeZone = timeZone
        }

        return try {
            val date = inputFormat.parse(expiresAt)
            // A null parse result also yields an empty string rather than being passed to format.
            outputFormat.format(date ?: return "")
        } catch (e: ParseException) {
            ""
        }
    }
}
