/*
 * Holds a coupon's amount, code and expiry as mutable fields, and formats the expiry as
 * day.month.year using the device's default locale.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class Coupons(
    var amount: String? = null,
    var code: String? = null,
    var expiresAt: String = ""
) {
    fun getFormattedDate(): String {
        // An empty or T-less expiry, or one that fails to parse, returns an empty string rather
        // than throwing.
        if (expiresAt.isNotEmpty() && expiresAt.contains("T")) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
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
