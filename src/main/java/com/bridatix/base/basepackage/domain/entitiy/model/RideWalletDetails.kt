/*
 * Carries a wallet amount as text and a numeric balance type, made Parcelable by Parcelize.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable

import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
class RideWalletDetails(
    val amount: String = Defaults.emptyString(),
    val balanceType: Int = Defaults.emptyNumber()
) : Parcelable
