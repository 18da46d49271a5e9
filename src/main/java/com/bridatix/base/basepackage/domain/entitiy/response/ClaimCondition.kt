/*
 * A Parcelable value holding a condition type code plus required and valid counts, all nullable;
 * type is a plain Int rather than a ClaimConditionTypes value.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimCondition(
    val type: Int?,
    val requiredCount: Int?,
    val validCount: Int?
) : Parcelable
