/*
 * Holds an optional IBBCardCommands list, null by default, plus a balance and an amount that both
 * default to zero.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands

data class ExtraDataModel(
    val commands : List<IBBCardCommands>? = null,
    val balance : Int = 0,
    val amount : Int = 0
)
