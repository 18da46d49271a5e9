/*
 * Pairs a float amount with its fines, which callers must always supply.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class GetDebtModel(
    val amount: Float = Defaults.emptyFloat(),
    val fineDetails: List<FineDetail>
)
