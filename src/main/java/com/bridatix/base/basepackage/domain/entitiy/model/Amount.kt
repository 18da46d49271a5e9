/*
 * Holds one amount choice with its bonus, index and suggested flag.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

/**
 * Only isSelected is a var, so it can change in place.
 */
data class Amount(
    val amount: Double? = Defaults.emptyDouble(),
    val bonusAmount: Double? = Defaults.emptyDouble(),
    val index: Int? = Defaults.emptyNumber(),
    val suggested: Boolean? = Defaults.emptyBoolean(),
    var isSelected: Boolean? = Defaults.emptyBoolean()
)
