/*
 * Holds four optional integer amounts, with no parsing or validation.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class TransferAmountsModel(
    val min: Int?,
    val mid: Int?,
    val max: Int?,
    val defaultAmount: Int?
)
