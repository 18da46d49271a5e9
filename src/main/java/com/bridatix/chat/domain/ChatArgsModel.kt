/*
 * Parcelable chat arguments: a business type defaulting to TAG, a driver name, the isToros Boolean
 * defaulting to false, and optional prefilled message text.
 */
package com.bridatix.chat.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatArgsModel(
    val businessType: BusinessType? = BusinessType.TAG,
    val driverName: String?,
    val isToros: Boolean = false,
    val prefillMessage: String? = null
) : Parcelable
