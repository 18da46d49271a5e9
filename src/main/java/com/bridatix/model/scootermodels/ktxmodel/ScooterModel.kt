/*
 * Identifies a vehicle by code and type; data-class equality compares both fields.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class ScooterModel (
    val code: String = Defaults.emptyString(),
    val vehicleType: Int = Defaults.emptyNumber()
    ): BaseModel()
