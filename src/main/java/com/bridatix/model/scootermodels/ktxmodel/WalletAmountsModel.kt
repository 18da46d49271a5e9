/*
 * Groups wallet amounts, auto top-up, default card, other amounts, balance and agreement flag into
 * one Parcelable value.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable

import com.bridatix.model.definitions.Defaults

import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletAmountsModel(
    val amounts: List<Amount>?,
    val autoTopup: AutoTopup?,
    val defaultCard: CardListModel?,
    val otherAmounts: OtherAmount?,
    val walletBalance: Float? = Defaults.emptyFloat(),
    val walletAgreement: Boolean? = Defaults.emptyBoolean(),
) : Parcelable
