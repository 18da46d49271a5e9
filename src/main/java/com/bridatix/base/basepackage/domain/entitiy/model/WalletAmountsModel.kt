/*
 * Holds wallet top-up data: preset and other amounts, auto top-up and custom amount settings, the
 * default card, balance and agreement flag.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class WalletAmountsModel(
        val amounts: List<Amount>?,
        val autoTopup: AutoTopup?,
        val customAmount: CustomAmount?,
        val defaultCard: CardListModel?,
        val otherAmounts: OtherAmount?,
        val walletBalance: Float? = Defaults.emptyFloat(),
        val walletAgreement : Boolean? = Defaults.emptyBoolean()
)
