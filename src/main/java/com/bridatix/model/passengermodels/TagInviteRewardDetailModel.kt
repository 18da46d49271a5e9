/*
 * Holds a title and description, and an amount that defaults to Defaults.emptyNumber() when
 * omitted.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.definitions.Defaults

data class TagInviteRewardDetailModel(
    val title: String?,
    val description: String?,
    val amount: Int = Defaults.emptyNumber(),
)
