/*
 * Holds a wallet's overall balance plus a nullable list of balance entries.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class WalletBalanceModel(
    var walletBalance: Double? = Defaults.emptyDouble(),
    val balances: List<BalanceModel>? = Defaults.nullObject()
)
