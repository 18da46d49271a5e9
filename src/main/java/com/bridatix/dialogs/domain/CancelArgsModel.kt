/*
 * Carries reason texts, a warning flag, an approve-button label and a business type as one
 * Parcelable value.
 */
package com.bridatix.dialogs.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelArgsModel(
    val reasonTexts: List<String>? = null,
    val warningViewEnabled: Boolean = false,
    val btnApproveText: String? = null,
    val type: BusinessType = BusinessType.TAG
) : Parcelable {
}
