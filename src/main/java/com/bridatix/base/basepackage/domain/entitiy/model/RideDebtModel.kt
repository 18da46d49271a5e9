/*
 * Wraps one ride debt amount, defaulting to Defaults.emptyFloat() when not given.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

class RideDebtModel(
    val amount: Float = Defaults.emptyFloat()
)
