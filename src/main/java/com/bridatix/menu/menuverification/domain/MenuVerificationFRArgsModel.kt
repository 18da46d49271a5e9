/*
 * Parcelable argument pair of a Boolean flag and an Int state.
 */
package com.bridatix.menu.menuverification.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuVerificationFRArgsModel(
    val tcknValid: Boolean,
    val idState: Int,
): Parcelable
