/*
 * Parcelable contact used by the UI, holding its phone as separate country code and number and its
 * sharing rule as an enum.
 */
package com.bridatix.menu.trustedcontacts.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrustedContactItem(
    val id: Int,
    val name: String,
    val countryCode: String,
    val phoneNumber: String,
    val shareOption: TrustedContactShareOption,
) : Parcelable
