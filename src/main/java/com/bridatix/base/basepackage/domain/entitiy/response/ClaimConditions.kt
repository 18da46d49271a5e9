/*
 * A Parcelable pair of a nullable canClaim flag and a nullable list of ClaimCondition entries.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimConditions(
    val canClaim: Boolean?,
    val conditions: List<ClaimCondition>?
) : Parcelable
