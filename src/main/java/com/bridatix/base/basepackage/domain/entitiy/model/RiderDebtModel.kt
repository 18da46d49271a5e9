/*
 * Wraps one Float debt amount, falling back to Defaults.emptyFloat() when omitted.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class RiderDebtModel(
    val amount: Float = Defaults.emptyFloat()
)
