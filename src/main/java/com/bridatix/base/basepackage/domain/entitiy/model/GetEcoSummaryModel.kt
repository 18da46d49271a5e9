/*
 * Nullable savings figures: a Double total in kilograms and a monthly integer tree count.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class GetEcoSummaryModel(
    val totalCooSavingsKg:Double?,
    val monthlyTreeSavings:Int?,
)
