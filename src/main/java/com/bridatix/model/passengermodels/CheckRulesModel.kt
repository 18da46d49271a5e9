/*
 * Holds a rule-check result: status defaults to false and fineAmount is nullable text.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

data class CheckRulesModel(
    val status: Boolean = false,
    val fineAmount: String?
):BaseModel()
