/*
 * Pairs a scooter code with an Int vehicle type, both defaulting through Defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class ScooterModel(
    val code: String = Defaults.emptyString(),
    val vehicleType: Int = Defaults.emptyNumber()
)
