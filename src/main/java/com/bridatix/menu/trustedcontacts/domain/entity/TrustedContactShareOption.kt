/*
 * Sharing choices for a trusted contact, each tied to an integer rule code; fromRule maps null or
 * any unknown code, such as 0 or 4, to MANUAL.
 */
package com.bridatix.menu.trustedcontacts.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrustedContactShareOption(val rule: Int) : Parcelable {
    ALWAYS(rule = 1),
    NIGHT_ONLY(rule = 2),
    MANUAL(rule = 3);

    companion object {
        fun fromRule(rule: Int?): TrustedContactShareOption =
            entries.firstOrNull { it.rule == rule } ?: MANUAL
    }
}
