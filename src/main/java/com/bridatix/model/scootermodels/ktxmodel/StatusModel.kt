/*
 * Wraps a single boolean status flag in a data class.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class StatusModel (
    val status: Boolean = Defaults.emptyBoolean(),
) : BaseModel()
