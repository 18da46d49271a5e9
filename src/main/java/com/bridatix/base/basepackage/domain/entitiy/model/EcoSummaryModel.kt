/*
 * Holds a single cooSavingsKg value, which defaults to Defaults.emptyDouble().
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class EcoSummaryModel(
    val cooSavingsKg: Double = Defaults.emptyDouble()
)
