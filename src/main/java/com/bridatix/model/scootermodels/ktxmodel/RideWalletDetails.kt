/*
 * Pairs an amount kept as a string with an integer balance type.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

class RideWalletDetails(
    val amount: String = Defaults.emptyString(),
    val balanceType: Int = Defaults.emptyNumber(),
) : BaseModel()
