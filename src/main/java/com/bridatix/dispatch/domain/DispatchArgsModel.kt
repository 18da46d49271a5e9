/*
 * Parcelable dispatch arguments where only triggerPoint is required; the rest default to TAG and
 * false flags.
 */
package com.bridatix.dispatch.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DispatchArgsModel(
    val triggerPoint: String,
    val businessType: BusinessType = BusinessType.TAG,
    val isToros: Boolean = false,
    val isTransfer: Boolean = false
) : Parcelable
