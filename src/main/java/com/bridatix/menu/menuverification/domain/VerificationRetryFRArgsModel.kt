/*
 * Parcelable arguments holding three texts, an Int icon and a licence flag; parcelize generates
 * the Parcel code.
 */
package com.bridatix.menu.menuverification.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationRetryFRArgsModel(
    val title : String,
    val statusText : String,
    val description : String,
    val icon : Int,
    val isLicence : Boolean
): Parcelable
