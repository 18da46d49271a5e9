/*
 * Holds nullable transfer amounts: min, mid and max, plus a default.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class TransferAmountsModel(
    val min : Int?,
    val mid : Int?,
    val max : Int?,
    val defaultAmount : Int?
)
