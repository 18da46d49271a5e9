/*
 * Holds a wallet balance and an optional balance list, both defaulted through Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class WalletBalanceModel(
    var walletBalance: Float? = Defaults.emptyFloat(),
    val balances: List<BalanceModel>? = Defaults.nullObject(),
) : BaseModel()
