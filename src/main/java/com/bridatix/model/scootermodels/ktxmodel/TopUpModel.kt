/*
 * Wraps the current balance, defaulting to Defaults.emptyFloat() when not given.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class TopUpModel(val currentBalance: Float? = Defaults.emptyFloat())
