/*
 * Wraps a single nullable auto top-up status flag, which defaults through Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class AutoTopUpModel(
    val status: Boolean? = Defaults.emptyBoolean()
)
