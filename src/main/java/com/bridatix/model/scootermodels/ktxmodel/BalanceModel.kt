/*
 * Immutable balance record whose nullable fields all take their defaults from Defaults, so it can
 * be built with no arguments.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class BalanceModel(
    val isReal: Boolean? = Defaults.emptyBoolean(),
    val name: String? = Defaults.emptyString(),
    val nameEn: String? = Defaults.emptyString(),
    val total: Float? = Defaults.emptyFloat(),
)
