/*
 * Parcelable pair naming a chosen option index within one preference row.
 */
package com.bridatix.drivepreferences.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPreferenceSelection(
    val rowId: Int,
    val optionIndex: Int
): Parcelable
