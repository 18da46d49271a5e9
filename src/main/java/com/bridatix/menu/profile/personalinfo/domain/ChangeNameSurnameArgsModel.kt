/*
 * Parcelable pair of name and surname, generated by Parcelize for Bundle transport.
 */
package com.bridatix.menu.profile.personalinfo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeNameSurnameArgsModel(
    val name: String,
    val surname: String,
) : Parcelable
