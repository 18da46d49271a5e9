/*
 * Holds one debt amount, defaulting to Defaults.emptyFloat() when none is given.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

class DebtModel (
    val amount: Float = Defaults.emptyFloat()
)
