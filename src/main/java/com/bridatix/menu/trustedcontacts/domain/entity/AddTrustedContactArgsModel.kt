/*
 * Parcelable screen arguments: an optional contact to edit plus an optional prefill name and
 * phone, all null by default.
 */
package com.bridatix.menu.trustedcontacts.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddTrustedContactArgsModel(
    val editContact: TrustedContactItem? = null,
    val prefillName: String? = null,
    val prefillPhone: String? = null,
) : Parcelable
